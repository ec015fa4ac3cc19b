/*
 * Static state shared across the SDK: context, app id, OAID and init flag.
 */
package li.xue.fzz;

import android.content.Context;

public class SdkConfig {
    public static Context context;
    public static String appId;
    public static String oaid;
    public static boolean initialized;
}
