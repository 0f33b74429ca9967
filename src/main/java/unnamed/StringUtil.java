package unnamed;

final class StringUtil {
    static String replace(String text, String from, String to) {
        return text.replace(from, to);
    }
}
