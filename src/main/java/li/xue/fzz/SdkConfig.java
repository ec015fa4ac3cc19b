package li.xue.fzz;

import android.content.Context;

/**
 * The SDK's shared state, read and written by IdentifyManager.
 */
public class SdkConfig {
    public static Context context;
    public static String appId;
    public static String oaid;
    public static boolean initialized;
}
