/*
 * Keeps the shared SDK state in SdkConfig and runs verification through VerifyClient. initSdk
 * loads the device identifier from preferences, or from the MdidSdkHelper callback when none is
 * stored, and saves a fresh one for later launches. initWithAppId stores the context and app id
 * and prepares VerifyClient. verifyUser saves the listener and posts a delayed main-thread
 * message, and the handler calls VerifyClient.request only if an app id is set and
 * SdkConfig.initialized is true at that moment. release clears the values that this check reads.
 */
package com.obnevia.verify;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.bun.miitmdid.core.JLibrary;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;
import com.obnevia.api.IdentifyListener;

import li.xue.fzz.Logger;
import li.xue.fzz.PrefsReader;
import li.xue.fzz.PrefsWriter;
import li.xue.fzz.SdkConfig;
import li.xue.fzz.VerifyClient;

public class IdentifyManager {
    /**
     * A fixed delay before the verify message is handled, not a limit on how long verification may
     * take.
     */
    private final int timeoutMillis = 5000;
    private static IdentifyManager instance;
    public IdentifyListener listener;

    private IdentifyManager() {
    }

    public static IdentifyManager getInstance() {
        if (instance == null) {
            instance = new IdentifyManager();
        }
        return instance;
    }

    public void initSdk(final Context context) {
        Logger.i("onCreateApplication...." + (context instanceof Application));
        // A stored non-empty value skips the identifier library completely on this launch.
        SdkConfig.oaid = PrefsReader.read(context, "xcliq", "iap", null, 1);
        if(TextUtils.isEmpty(SdkConfig.oaid)) {
            try {
                // A failure here is only printed; InitSdk is still attempted.
                JLibrary.InitEntry(context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The callback may arrive after initSdk returns, so SdkConfig.oaid can stay empty
            // until it does.
            int result = MdidSdkHelper.InitSdk(context, true, new IIdentifierListener() {
                @Override
                public void OnSupport(boolean isSupport, IdSupplier supplier) {
                    if (supplier != null) {
                        SdkConfig.oaid = supplier.getOAID();
                        if(!TextUtils.isEmpty(SdkConfig.oaid)) {
                            // Only non-empty values are stored, so an empty result leads to a new
                            // library query on the next launch.
                            PrefsWriter.write(context, "xcliq", "iap", SdkConfig.oaid, 1);
                        }
                        Logger.d("oaid:"  + SdkConfig.oaid);
                    }
                }
            });
            // The return code is only logged; no branch depends on it.
            Log.d(this.getClass().getSimpleName(),"return value: "+result);
        }
    }

    public void initWithAppId(Context context, String appId){
        Logger.i("initActivity...." + appId);
        if(context == null) {
            Logger.i("context is null!");
        } else if(TextUtils.isEmpty(appId)){
            Logger.i("appId is invalid!");
        } else {
            // On a null context or empty app id, both SdkConfig fields keep their earlier values.
            SdkConfig.context = context;
            SdkConfig.appId = appId;
            VerifyClient.getInstance().prepare(SdkConfig.context);
        }
    }

    public void verifyUser(IdentifyListener listener) {
        Logger.i("doVerifiedUser...." + listener);
        if(listener == null) {
            Logger.i("listener is null!");
        } else {
            this.listener = listener;
            // Each call posts one more message. All of them read the listener field when they are
            // delivered, so the most recent listener receives every request.
            handler.sendEmptyMessageDelayed(HANDLE_VERIFY_USER, timeoutMillis);
        }
    }

    /**
     * Only appId and context are cleared; OAID and listener stay set.
     */
    public void release() {
        SdkConfig.appId = null;
        SdkConfig.context = null;
    }

    /**
     * Checks run when the message is delivered, not when it is posted, so release within the 5000
     * ms window turns the request into a log line.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case HANDLE_VERIFY_USER:
                    if(TextUtils.isEmpty(SdkConfig.appId)) {
                        Logger.i("appId is invalid!");
                    } else if(!SdkConfig.initialized) {
                        Logger.i("not init!");
                    } else {
                        VerifyClient.getInstance().request(SdkConfig.context, listener);
                    }
                    break;
            }
        }
    };
    private final int HANDLE_VERIFY_USER = 1;
}
