/*
 * Keeps a tint for a progress bar and applies it at once, or later when the bar is attached, so a
 * color set before the dialog builds its views still takes effect.
 */
package com.obnevia.bb.dialog;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public class ProgressHelper {
    private ProgressBar bar;
    private ColorStateList tint;

    void setProgressBar(ProgressBar bar) {
        this.bar = bar;
        bar.setIndeterminateTintList(tint);
    }

    public void setBarColor(int color) {
        tint = ColorStateList.valueOf(color);
        if (bar != null) {
            bar.setIndeterminateTintList(tint);
        }
    }
}
