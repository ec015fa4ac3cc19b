package li.xue.fzz;

import android.content.Context;

public class PrefsReader {

    // Current Android refuses the callers' mode 1 (world-readable): the file opens private.
    public static String read(Context context, String file, String key, String def, int mode) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
    }
}
