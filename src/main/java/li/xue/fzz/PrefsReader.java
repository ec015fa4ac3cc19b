/*
 * Reads one string from a named SharedPreferences file and returns def when the key is absent; the
 * mode argument is ignored.
 */
package li.xue.fzz;

import android.content.Context;

public class PrefsReader {

    // Android refuses mode 1 (world-readable) now: the file opens private.
    public static String read(Context context, String file, String key, String def, int mode) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
    }
}
