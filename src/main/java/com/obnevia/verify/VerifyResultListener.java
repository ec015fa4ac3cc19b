/*
 * Verification callback used by the demo screen that only writes the result to the log.
 */
package com.obnevia.verify;

import com.obnevia.api.FailResult;
import com.obnevia.api.IdentifyListener;
import com.obnevia.api.SuccessResult;

import li.xue.fzz.Logger;

class VerifyResultListener implements IdentifyListener {

    final SweetDialogDemoActivity activity;

    VerifyResultListener(SweetDialogDemoActivity activity) {
        this.activity = activity;
    }

    /**
     * Both callbacks log by string concatenation, so a null result shows as "null" rather than
     * throwing.
     */
    @Override
    public void onFailure(FailResult failReason) {
        Logger.i("FailResult:" + failReason);
    }

    @Override
    public void onSuccess(SuccessResult result) {
        Logger.i("SuccessResult:" + result);
    }
}
