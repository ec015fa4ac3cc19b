/*
 * Confirm-button handler that turns the delete prompt into a result message inside the same
 * dialog, without opening a new one.
 */
package com.obnevia.verify;

import com.obnevia.bb.dialog.SweetAlertDialog;

class DeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final SweetDialogDemoActivity activity;

    DeleteConfirmListener(SweetDialogDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        // Only the confirm listener is cleared; the cancel button and its listener stay as the
        // caller set them.
        sweetAlertDialog
                .setTitleText("删除结果!")
                .setContentText("你已经把文件删除了!")
                .setConfirmText("好的")
                .setConfirmClickListener(null)
                .changeAlertType(2);
    }
}
