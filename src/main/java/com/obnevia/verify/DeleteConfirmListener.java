package com.obnevia.verify;

import com.obnevia.bb.dialog.SweetAlertDialog;

/**
 * Updates the dialog that was clicked; the null argument fills the slot where this listener was
 * registered.
 */
class DeleteConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final SweetDialogDemoActivity activity;

    DeleteConfirmListener(SweetDialogDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog
                .a("删除结果!")
                .b("你已经把文件删除了!")
                .d("好的")
                .b((SweetAlertDialog.OnSweetClickListener) null)
                .a(2);
    }
}
