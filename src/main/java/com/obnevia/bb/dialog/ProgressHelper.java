package com.obnevia.bb.dialog;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * The progress dialog's spinning bar; c(int) sets its colour.
 */
public class ProgressHelper {
    private ProgressBar bar;
    private ColorStateList tint;

    void a(ProgressBar bar) {
        this.bar = bar;
        bar.setIndeterminateTintList(tint);
    }

    public void c(int color) {
        tint = ColorStateList.valueOf(color);
        if (bar != null) {
            bar.setIndeterminateTintList(tint);
        }
    }
}
