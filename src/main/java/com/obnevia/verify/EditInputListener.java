/*
 * Edit listener for the input-style dialog that echoes the two values it receives to the log and
 * to a toast.
 */
package com.obnevia.verify;

import android.util.Log;
import android.widget.Toast;

import com.obnevia.bb.dialog.SweetAlertDialog;

class EditInputListener implements SweetAlertDialog.OnSweetEditListener {

    final SweetDialogDemoActivity activity;

    EditInputListener(SweetDialogDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEdit(SweetAlertDialog sDialog, String text, String number) {
        // Plain string concatenation prints a null text or number as the word "null". The activity
        // is used only as the toast's context.
        Log.d("mmmm", "Ed2Str=" + text + "\n" +
                "Ed2Num=" + number);
        Toast.makeText(activity, "Ed2Str=" + text + "\n" +
                "Ed2Num=" + number, Toast.LENGTH_LONG).show();
    }
}
