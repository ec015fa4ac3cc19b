/*
 * Demo screen whose click handler opens variants of SweetAlertDialog and starts identity
 * verification. onCreate registers the activity and an app id through BbIdentifySdk, and onDestroy
 * clears them with exit, so verification requests only go through while the activity is alive. The
 * waiting dialog is driven by a VerifyCountdownTimer, which reads and writes the progress field on
 * this activity. The listener classes in this package are each given the activity when they are
 * built.
 */
package com.obnevia.verify;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.e8game.fjxddw.R;
import com.obnevia.api.BbIdentifySdk;
import com.obnevia.bb.dialog.SweetAlertDialog;

import li.xue.fzz.DeviceInfo;

public class SweetDialogDemoActivity extends Activity implements View.OnClickListener{

    /**
     * Tick counter for VerifyCountdownTimer. -1 means no tick yet, each tick adds one, and
     * onFinish sets it back to -1.
     */
    int progress = -1;
    /**
     * Holds only the most recently started timer, which is the one onDestroy cancels.
     */
    VerifyCountdownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_action);
        // Stores this activity and the id in SdkConfig and prepares VerifyClient; an empty id
        // would only log and leave both unset.
        BbIdentifySdk.initActivity(this, "ga");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After exit, a verify message that is still pending finds no app id and only logs.
        BbIdentifySdk.exit();
        if (timer != null) {
            timer.cancel();
        }
    }
 
    @Override
    public void onClick(View v) {
        SweetAlertDialog pDialog;
        // Dispatches on the clicked view's id; an id not listed here does nothing.
        switch (v.getId()){
            case R.id.buttonPanel:// 普通
                pDialog = new SweetAlertDialog(this);
                pDialog.setCancelable(true);
                pDialog.setCanceledOnTouchOutside(true);
                pDialog.show();
                break;
 
            case R.id.contentPanel:
                // Only a confirm listener is set, so pressing confirm rewrites this dialog through
                // DeleteConfirmListener instead of opening another one.
                new SweetAlertDialog(this, 3)
                        .setTitleText("你真的要这么做?")
                        .setContentText("所有操作不能恢复哦!")
                        .setConfirmText("删除")
                        .setConfirmClickListener(new DeleteConfirmListener(this))
                        .show();
                break;
 
            case R.id.custom:
                // The cancel slot gets the cancel handler and the confirm slot the delete
                // handler; both handlers empty both slots.
                new SweetAlertDialog(this, 3)
                        .setTitleText("你真的要这么做?")
                        .setContentText("W所有操作不能恢复哦!")
 
                        .setCancelText("按错了!")
                        .setConfirmText("删除它!")
                        .showCancelButton(true)
 
                        .setCancelClickListener(new CancelActionListener(this))
                        .setConfirmClickListener(new OtherDeleteListener(this))
                        .show();
                break;
 
            case R.id.chronometer:// 警告显示
                new SweetAlertDialog(this, 1)
                        .setTitleText("操作警告...")
                        .setContentText("你的操作有问题啊，小伙子!")
                        .show();
                break;
 
            case R.id.collapseActionView:// 成功显示
                new SweetAlertDialog(this, 2)
                        .setTitleText("非常棒!")
                        .setContentText("小伙子你是棒棒的!")
                        .show();
                break;
 
            case R.id.customPanel:// 输入提示
                new SweetAlertDialog(this, 6)
                        .setTitleText("普通的标题文字!")
                        .setEditListener(new EditInputListener(this))
                        .show();
                break;
 
            case R.id.decor_content_parent:// 等待对话框
                // 5600 ms with 800 ms ticks gives 5600 / 800 = 7 intervals, matching the timer's
                // progress cases 0 to 6.
                pDialog = new SweetAlertDialog(this, 5)
                        .setTitleText("正在认证，不要慌");
                pDialog.show();
                // Set after show so the dialog cannot be dismissed before onFinish changes it into
                // its finished state.
                pDialog.setCancelable(false);
                timer = new VerifyCountdownTimer(this,5600, 800, pDialog);
                timer.start();
                break;

            case R.id.checkbox:
                new SweetAlertDialog(this).setContentText("弹窗内容，你确定吗？").show();
                break;

            case R.id.cancel_action:
              // The request is handled 5000 ms later, and only if the app id set in onCreate is
              // still present and SdkConfig.initialized is true; this listener only logs the
              // outcome.
              BbIdentifySdk.doVerifiedUser(new VerifyResultListener(this));
                break;
            case R.id.default_activity_button:
                // The collected string is only written to the log under the tag btn_test.
                String info = DeviceInfo.getInfo(this);
                Log.d("btn_test", info);
                break;
        }
    }
}
