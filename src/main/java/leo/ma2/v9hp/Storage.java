package leo.ma2.v9hp;

import android.content.SharedPreferences;

public final class Storage {
    public static SharedPreferences prefs;

    /**
     * commit writes synchronously and blocks the calling thread.
     */
    public static void flush() {
        prefs.edit().commit();
    }
}
