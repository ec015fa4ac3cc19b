/*
 * Robolectric tests drive SweetDialogDemoActivity and the BbIdentifySdk entry points, then check
 * outcomes through logcat via ShadowLog and through the newest dialog via ShadowDialog. Each test
 * sets up a fresh activity in start. Verification goes through the activity's verify button. The
 * confirm helper then fills the dialog's two fields and taps confirm, so results show up as log
 * lines. Some tests change SdkConfig fields directly or call exit to put the SDK in a refused
 * state.
 */
package com.obnevia.verify;

import static android.R.id.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e8game.fjxddw.R;
import com.obnevia.api.BbIdentifySdk;
import com.obnevia.bb.dialog.SweetAlertDialog;

import java.time.LocalDate;
import java.time.Period;
import java.util.concurrent.TimeUnit;

import li.xue.fzz.SdkConfig;
import li.xue.fzz.VerifyClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IdentifySdkTest {
    private SweetDialogDemoActivity activity;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(SweetDialogDemoActivity.class);
    }

    /**
     * Matches a substring in messages of any tag logged so far.
     */
    private boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    /**
     * Taps the verify trigger, then runs main-looper tasks due within 5 seconds so the dialog, or
     * the refusal log, has appeared before returning.
     */
    private void clickVerifyAndWait() {
        activity.findViewById(R.id.cancel_action).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
    }

    /**
     * Relies on the ids SweetAlertDialog assigns: edit holds the name, input the number and
     * button1 confirms; the dismissed check proves the default path ran, which is the only path
     * that calls the edit listener.
     */
    private void confirm(String name, String id) {
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(edit)).setText(name);
        ((TextView) dialog.findViewById(input)).setText(id);
        dialog.findViewById(button1).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void appStartCachesOaid() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof IdentifyApplication);
        // App start must have stored a non-empty OAID in this file and copied it into
        // SdkConfig.oaid.
        String cached = app.getSharedPreferences("xcliq", 0).getString("iap", null);
        assertFalse(cached.isEmpty());
        assertEquals(cached, SdkConfig.oaid);
        // commit writes synchronously, so the next call sees "kept"; the assert then shows a
        // cached value wins over a fresh one.
        app.getSharedPreferences("xcliq", 0).edit().putString("iap", "kept").commit();
        BbIdentifySdk.onCreateApplication(app);
        assertEquals("kept", SdkConfig.oaid);
    }

    @Test
    public void startShowsTenButtonsSetsAppIdAndBadInputOnlyLogs() {
        // The ten demo buttons share the parent of buttonPanel; their labels are logged so they
        // can be inspected.
        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.buttonPanel).getParent();
        assertEquals(10, buttons.getChildCount());
        for (int i = 0; i < 10; i++) {
            Log.i("screen", ((TextView) buttons.getChildAt(i)).getText().toString());
        }
        assertEquals("ga", SdkConfig.appId);
        assertTrue(SdkConfig.initialized);
        // A null context and an empty appId are each rejected with a log line, and appId stays
        // "ga".
        BbIdentifySdk.initActivity(null, "other");
        BbIdentifySdk.initActivity(activity, "");
        assertEquals("ga", SdkConfig.appId);
        assertTrue(logged("context is null!") && logged("appId is invalid!"));
    }

    @Test
    public void deviceInfoButtonLogsUnderBtnTest() {
        activity.findViewById(R.id.default_activity_button).performClick();
        // The first btn_test log line is the DeviceInfo text, so it carries the same oaid line.
        assertTrue(ShadowLog.getLogsForTag("btn_test").get(0).msg.contains("oaid=" + SdkConfig.oaid));
    }

    @Test
    public void exitDropsLaterVerification() {
        // After exit, verification is refused with the appId log and no dialog opens.
        BbIdentifySdk.exit();
        clickVerifyAndWait();
        assertTrue(logged("appId is invalid!"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void verifyButtonReportsAge() {
        clickVerifyAndWait();
        // This number passes every rule: its check character X comes from sum 167 % 11 = 2; Period
        // gives the same full years as the month-day decrement in check.
        confirm("张三", "11010519491231002X");
        int age = Period.between(LocalDate.of(1949, 12, 31), LocalDate.now()).getYears();
        assertTrue(logged("SuccessResult:age=" + age));
    }

    @Test
    public void verificationBeforeInitOnlyLogs() {
        // Cleared directly so the SDK refuses before any dialog.
        SdkConfig.initialized = false;
        clickVerifyAndWait();
        assertTrue(logged("not init!"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void badNameOrIdNumberFails() {
        // Each row holds name, ID number and a fragment of the expected reason: an empty name;
        // last character 1 instead of X; only 17 characters; 29 February in a non-leap year; a
        // birth year in the future.
        String[][] cases = {
                {"", "11010519491231002X", "name"},
                {"张三", "110105194912310021", "check character"},
                {"张三", "11010519491231002", "17 digits"},
                {"张三", "110105194902290029", "birth date"},
                {"张三", "110105209901010020", "birth date"},
        };
        for (String[] c : cases) {
            ShadowLog.clear();
            // Calls VerifyClient directly with the activity's result listener, without the verify
            // button.
            VerifyClient.getInstance().request(activity, new VerifyResultListener(activity));
            confirm(c[0], c[1]);
            // The ID number is the assert message, so a failure names its row.
            assertTrue(c[1], logged("FailResult:") && logged(c[2]));
        }
    }
}
