/*
 * Stores one string in a named SharedPreferences file; apply writes to disk in the background, so
 * the method returns before the file is written.
 */
package li.xue.fzz;

import android.content.Context;

public class PrefsWriter {

    // Android refuses mode 1 (world-readable) now: the file opens private.
    public static void write(Context context, String file, String key, String value, int mode) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
