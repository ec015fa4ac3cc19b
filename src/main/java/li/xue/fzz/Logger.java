/*
 * Sends info and debug messages to logcat under one fixed tag.
 */
package li.xue.fzz;

import android.util.Log;

public class Logger {
    private static final String TAG = "BbIdentifySdk";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
