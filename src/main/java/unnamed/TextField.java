package unnamed;

public final class TextField {
    public String text = "";
    int type;

    public String getText() {
        return text;
    }

    public void type(char c) {
        if (c == '\b') {
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        } else if (type != 1 || Character.isDigit(c)) {
            text += c;
        }
    }
}
