package unnamed;

import leo.ma2.v9hp.Storage;

public final class Prefs {
    public static String[] servers;

    public static void save(String key, int value) {
        Storage.prefs.edit().putInt(key, value).apply();
    }

    public static void saveString(String key, String value) {
        Storage.prefs.edit().putString(key, value).apply();
    }
}
