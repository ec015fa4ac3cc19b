/*
 * Drives the waiting dialog opened by SweetDialogDemoActivity. Each tick advances the activity's
 * progress counter and picks a progress-bar color for that step. onFinish changes the same dialog
 * to its finished state with new title and confirm texts. Because the counter lives on the
 * activity, both classes rely on -1 as the value before the first tick.
 */
package com.obnevia.verify;

import android.os.CountDownTimer;

import com.e8game.fjxddw.R;
import com.obnevia.bb.dialog.SweetAlertDialog;

class VerifyCountdownTimer extends CountDownTimer {

    final SweetDialogDemoActivity activity;
    final SweetAlertDialog dialog;

    VerifyCountdownTimer(SweetDialogDemoActivity activity, long millisInFuture, long countDownInterval, SweetAlertDialog dialog) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Over one countdown the counter takes the values 0 to 6; any higher value falls through
        // the switch and keeps the last color set.
        activity.progress++;
        switch (activity.progress){
            case 0:
                dialog.getProgressHelper().setBarColor(activity.getResources().getColor(R.color.bright_foreground_disabled_material_dark));
                break;
            case 1:
                dialog.getProgressHelper().setBarColor(activity.getResources().getColor(R.color.primary_dark_material_light));
                break;
            case 2:
                dialog.getProgressHelper().setBarColor(activity.getResources().getColor(R.color.appdownloader_notification_title_color));
                break;
            case 3:
                dialog.getProgressHelper().setBarColor(activity.getResources().getColor(R.color.notification_material_background_media_default_color));
                break;
            case 4:
                dialog.getProgressHelper().setBarColor(activity.getResources().getColor(R.color.material_grey_600));
                break;
            case 5:
                dialog.getProgressHelper().setBarColor(activity.getResources().getColor(R.color.tt_draw_btn_back));
                break;
            case 6:
                dialog.getProgressHelper().setBarColor(activity.getResources().getColor(R.color.appdownloader_notification_title_color));
                break;
        }
    }

    @Override
    public void onFinish() {
        // Set back to -1 so that a later countdown starts again at case 0.
        activity.progress = -1;
        dialog.setTitleText("认证成功!")
                .setConfirmText("继续游戏")
                .changeAlertType(2);
    }
}
