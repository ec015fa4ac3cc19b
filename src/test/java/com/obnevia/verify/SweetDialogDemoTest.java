/*
 * Robolectric tests tap each demo button of SweetDialogDemoActivity and inspect the resulting
 * SweetAlertDialog through the android.R ids it assigns. They check visibility, texts,
 * cancelability and what the confirm and cancel taps do. The helpers treat any view that is not
 * VISIBLE as absent, so text gives null for a hidden view and assertNull means the view is hidden.
 */
package com.obnevia.verify;

import static android.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e8game.fjxddw.R;
import com.obnevia.bb.dialog.SweetAlertDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SweetDialogDemoTest {
    private SweetDialogDemoActivity activity;
    private SweetAlertDialog dialog;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(SweetDialogDemoActivity.class);
    }

    /**
     * Stores the newest dialog for the other helpers and asserts that it is showing.
     */
    private void click(int button) {
        activity.findViewById(button).performClick();
        dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    private View view(int id) {
        return dialog.findViewById(id);
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return shown(id) ? ((TextView) view(id)).getText().toString() : null;
    }

    @Test
    public void plainDialogIsCancelable() {
        click(R.id.buttonPanel);
        assertTrue(shadowOf(dialog).isCancelable());
        assertFalse(shown(icon));
        // showCancel defaults to false, so the cancel button is hidden.
        assertNull(text(button2));
        // No confirm listener is set, so the default path dismisses.
        view(button1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deleteConfirmTurnsIntoSuccess() {
        click(R.id.contentPanel);
        assertEquals("你真的要这么做?", text(title));
        // The confirm listener turns the same dialog into a result instead of closing it; refresh
        // updates the title and confirm text in place.
        view(button1).performClick();
        assertTrue(dialog.isShowing());
        assertEquals("删除结果!", text(title));
        assertEquals("好的", text(button1));
        view(button1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void cancelOrDeleteChangeTheDialog() {
        // Both buttons have listeners that turn the dialog into a result with cancel hidden; the
        // second tap on the demo button opens a new dialog to try the other button.
        click(R.id.custom);
        assertEquals("按错了!", text(button2));
        view(button2).performClick();
        assertEquals("取消结果!", text(title));
        assertNull(text(button2));
        click(R.id.custom);
        assertEquals("删除它!", text(button1));
        view(button1).performClick();
        assertEquals("删除结果!", text(title));
        assertNull(text(button2));
    }

    @Test
    public void errorDialog() {
        click(R.id.chronometer);
        assertEquals("操作警告...", text(title));
        // The error type shows the colored mark.
        assertTrue(shown(icon));
    }

    @Test
    public void successDialog() {
        click(R.id.collapseActionView);
        assertEquals("非常棒!", text(title));
    }

    @Test
    public void inputDialogToastsBothFields() {
        // Confirm with no confirm listener runs the edit listener with both fields and then
        // dismisses; the toast joins the two values.
        click(R.id.customPanel);
        ((TextView) view(edit)).setText("abc");
        ((TextView) view(input)).setText("123");
        view(button1).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ed2Str=abc\nEd2Num=123", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void waitingDialogTicksThenSucceeds() {
        click(R.id.decor_content_parent);
        // The progress dialog cannot be canceled, and type 5 hides both buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(shown(progress));
        assertNull(text(button1));
        // Expected tint sequence: idle runs pending tasks so the current color is set, and each
        // 800 ms advance moves to the next one.
        int[] colors = {R.color.bright_foreground_disabled_material_dark, R.color.primary_dark_material_light,
                R.color.appdownloader_notification_title_color, R.color.notification_material_background_media_default_color,
                R.color.material_grey_600, R.color.tt_draw_btn_back, R.color.appdownloader_notification_title_color};
        for (int color : colors) {
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getColor(color),
                    ((ProgressBar) view(progress)).getIndeterminateTintList().getDefaultColor());
            shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS);
        }
        // One more 800 ms step after the last color turns the dialog into a success that hides the
        // bar and shows confirm.
        shadowOf(Looper.getMainLooper()).idleFor(800, TimeUnit.MILLISECONDS);
        assertEquals("认证成功!", text(title));
        assertFalse(shown(progress));
        assertEquals("继续游戏", text(button1));
        view(button1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void contentOnlyDialog() {
        click(R.id.checkbox);
        // A null title hides the title view, so only the message shows.
        assertNull(text(title));
        assertEquals("弹窗内容，你确定吗？", text(message));
    }
}
