/*
 * Builds an alert dialog entirely in code and picks which parts show from an integer type, then
 * routes button taps to listeners. Setters store a value and call refresh. Refresh does nothing
 * until onCreate has built the views, and onCreate calls it at its end, so setters work both
 * before and after show. Every view gets an android.R id, so findViewById with those ids reaches
 * it. A confirm or cancel listener, once set, replaces the default dismiss. The edit listener runs
 * only on the default confirm path of type 6.
 */
package com.obnevia.bb.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Types: 0 plain, 1 error, 2 success, 3 warning, 5 progress, 6 input (a text and a number field).
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    private int type;
    private String title, content, cancelText, confirmText;
    private boolean showCancel;
    private OnSweetClickListener cancelListener, confirmListener;
    private OnSweetEditListener editListener;
    /**
     * Created eagerly so getProgressHelper works before onCreate; the stored tint reaches the bar
     * when onCreate attaches it.
     */
    private final ProgressHelper progressHelper = new ProgressHelper();
    private TextView titleView, contentView;
    private View mark;
    private ProgressBar bar;
    private EditText strEdit, numEdit;
    private Button cancelButton, confirmButton;

    public SweetAlertDialog(Context context) {
        this(context, 0);
    }

    public SweetAlertDialog(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context c = getContext();
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 48, 48, 48);
        // A plain 64x64 pixel view whose look comes only from the shape refresh gives it as
        // background.
        mark = add(root, new View(c), android.R.id.icon);
        mark.setLayoutParams(new LinearLayout.LayoutParams(64, 64));
        progressHelper.setProgressBar(bar = add(root, new ProgressBar(c), android.R.id.progress));
        titleView = add(root, new TextView(c), android.R.id.title);
        contentView = add(root, new TextView(c), android.R.id.message);
        strEdit = add(root, new EditText(c), android.R.id.edit);
        numEdit = add(root, new EditText(c), android.R.id.input);
        // Only digits and capital X can be typed here, matching the ID format VerifyClient
        // accepts; lowercase x cannot be entered.
        numEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789X"));
        LinearLayout buttons = add(root, new LinearLayout(c), View.NO_ID);
        cancelButton = add(buttons, new Button(c), android.R.id.button2);
        confirmButton = add(buttons, new Button(c), android.R.id.button1);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        setContentView(root);
        // Stretches the dialog window to full width; its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Applies everything set before show, since earlier setter calls found no views to update.
        refresh();
    }

    /**
     * Sets the id, attaches the view and returns the same typed view, so the caller can assign the
     * result directly.
     */
    private static <T extends View> T add(ViewGroup parent, T view, int id) {
        view.setId(id);
        parent.addView(view);
        return view;
    }

    private static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private SweetAlertDialog refresh() {
        // The buttons are created last in onCreate, so a non-null confirmButton means every view
        // exists.
        if (confirmButton == null) {
            return this;
        }
        titleView.setText(title);
        show(titleView, title != null);
        contentView.setText(content);
        show(contentView, content != null);
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(type == 2 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        // Types 1 and 2 each have their own color; every other type shares the third.
        shape.setColor(type == 1 ? 0xFFE53935 : type == 2 ? 0xFF43A047 : 0xFFFB8C00);
        mark.setBackground(shape);
        // Only types 1 to 3 show the mark, so its color never matters for plain, progress or input
        // dialogs.
        show(mark, type >= 1 && type <= 3);
        show(bar, type == 5);
        show(strEdit, type == 6);
        show(numEdit, type == 6);
        cancelButton.setText(cancelText == null ? "取消" : cancelText);
        // Cancel shows only when requested, and type 5 hides both buttons, so a progress dialog
        // can only close from code or, if cancelable, via back.
        show(cancelButton, showCancel && type != 5);
        confirmButton.setText(confirmText == null ? "确定" : confirmText);
        show(confirmButton, type != 5);
        return this;
    }

    @Override
    public void onClick(View v) {
        // A set listener takes over the click and does not dismiss, so it must dismiss or change
        // the dialog itself; for type 6 with a confirm listener set, the edit listener is never
        // called.
        if (v == confirmButton && confirmListener != null) {
            confirmListener.onClick(this);
        } else if (v == cancelButton && cancelListener != null) {
            cancelListener.onClick(this);
        } else {
            // The default path reads both fields before dismiss; a cancel tap with no listener
            // just dismisses.
            if (v == confirmButton && type == 6 && editListener != null) {
                editListener.onEdit(this, strEdit.getText().toString(), numEdit.getText().toString());
            }
            dismiss();
        }
    }

    public SweetAlertDialog setTitleText(String title) {
        this.title = title;
        return refresh();
    }

    public SweetAlertDialog setContentText(String content) {
        this.content = content;
        return refresh();
    }

    public SweetAlertDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return refresh();
    }

    public SweetAlertDialog setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return refresh();
    }

    public SweetAlertDialog showCancelButton(boolean showCancel) {
        this.showCancel = showCancel;
        return refresh();
    }

    /**
     * Lets a showing dialog switch in place, for example from progress to success, because refresh
     * updates the live views.
     */
    public SweetAlertDialog changeAlertType(int type) {
        this.type = type;
        return refresh();
    }

    /**
     * Listener setters skip refresh because they change nothing visible.
     */
    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmListener = listener;
        return this;
    }

    public SweetAlertDialog setEditListener(OnSweetEditListener listener) {
        editListener = listener;
        return this;
    }

    public ProgressHelper getProgressHelper() {
        return progressHelper;
    }

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    public interface OnSweetEditListener {
        void onEdit(SweetAlertDialog sweetAlertDialog, String text, String number);
    }
}
