/*
 * Builds a multi-line key=value text with manufacturer, model, Android release, screen pixel size,
 * Android ID and SdkConfig.oaid; an unset OAID shows as the text null.
 */
package li.xue.fzz;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

public class DeviceInfo {

    public static String getInfo(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return "manufacturer=" + Build.MANUFACTURER
                + "\nmodel=" + Build.MODEL
                + "\nandroid=" + Build.VERSION.RELEASE
                + "\nscreen=" + dm.widthPixels + "x" + dm.heightPixels
                + "\nandroidId=" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)
                + "\noaid=" + SdkConfig.oaid;
    }
}
