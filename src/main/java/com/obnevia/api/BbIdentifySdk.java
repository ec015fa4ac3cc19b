/*
 * Static entry points that forward each call to the IdentifyManager singleton. initActivity must
 * run before doVerifiedUser, because verification is skipped without an app id. exit clears the
 * app id and context.
 */
package com.obnevia.api;

import android.content.Context;

import com.obnevia.verify.IdentifyManager;

public class BbIdentifySdk {

    /**
     * 初始化
     */
    public static void onCreateApplication(Context context) {
        IdentifyManager.getInstance().initSdk(context);
    }

    /**
     * 初始化
     */
    public static void initActivity(Context context, String appId) {
        IdentifyManager.getInstance().initWithAppId(context, appId);
    }

    /**
     * 开始认证
     */
    public static void doVerifiedUser(IdentifyListener listener) {
        // The listener is not called right away: the manager posts the request to run 5000 ms
        // later.
        IdentifyManager.getInstance().verifyUser(listener);
    }

    /**
     * 退出，清除 appId
     */
    public static void exit() {
        IdentifyManager.getInstance().release();
    }
}
