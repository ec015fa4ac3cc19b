package com.obnevia.verify;

import com.obnevia.bb.dialog.SweetAlertDialog;

/**
 * Same clearing as OtherDeleteListener, but ends with a(1) where that class ends with a(2).
 */
class CancelActionListener implements SweetAlertDialog.OnSweetClickListener {

    final SweetDialogDemoActivity activity;

    CancelActionListener(SweetDialogDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog sDialog) {
        sDialog.a("取消结果!")
                .b("成功取消操作，文件不受影响")
                .d("好的好的")
                .a(false)
                .a((SweetAlertDialog.OnSweetClickListener) null)
                .b((SweetAlertDialog.OnSweetClickListener) null)
                .a(1);
    }
}
