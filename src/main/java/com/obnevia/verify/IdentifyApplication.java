/*
 * Application subclass that passes process start to BbIdentifySdk.onCreateApplication.
 */
package com.obnevia.verify;

import android.app.Application;

import com.obnevia.api.BbIdentifySdk;

public class IdentifyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        BbIdentifySdk.onCreateApplication(this);
    }
}
