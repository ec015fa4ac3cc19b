/*
 * Confirm handler for the two-button delete prompt. It rewrites the dialog in place into a delete
 * result, with new texts and a changed alert type. It hides the cancel button and detaches both
 * click listeners.
 */
package com.obnevia.verify;

import com.obnevia.bb.dialog.SweetAlertDialog;

class OtherDeleteListener implements SweetAlertDialog.OnSweetClickListener {

    final SweetDialogDemoActivity activity;

    OtherDeleteListener(SweetDialogDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        // With both listeners cleared, neither this handler nor the cancel handler runs again for
        // this dialog.
        sDialog
                .setTitleText("删除结果!")
                .setContentText("你把他删除了，小伙子!")
                .setConfirmText("好，我就是这么屌")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .changeAlertType(2);
    }
}
