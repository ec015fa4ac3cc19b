/*
 * Click handler that reports a cancellation by rewriting the dialog it was clicked on, with new
 * texts and a changed alert type. It also hides the cancel button and removes both click
 * listeners.
 */
package com.obnevia.verify;

import com.obnevia.bb.dialog.SweetAlertDialog;

/**
 * Same clearing as OtherDeleteListener, but ends with type 1 where that class ends with type 2.
 */
class CancelActionListener implements SweetAlertDialog.OnSweetClickListener {

    final SweetDialogDemoActivity activity;

    CancelActionListener(SweetDialogDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        // Setting both listeners to null takes this handler and the paired delete handler off the
        // dialog's buttons after the first press.
        sDialog.setTitleText("取消结果!")
                .setContentText("成功取消操作，文件不受影响")
                .setConfirmText("好的好的")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .changeAlertType(1);
    }
}
