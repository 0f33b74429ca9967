package unnamed;

final class Log {
    /**
     * Every message goes to the Android log under one fixed tag.
     */
    static void debug(String text) {
        android.util.Log.d("Program", text);
    }
}
