package unnamed;

public final class NotifyBar extends BaseScreen {
    public int pendingCount;
    String text;
    private int frames;

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public void show() {
        frames = 100;
    }

    public void refresh() {
        setText(Texts.noticeLabel() + ": " + pendingCount);
        show();
    }

    @Override
    public void paint(Graphics g) {
        if (frames > 0) {
            frames--;
            g.setColor(0xFF000000);
            g.fillRect(0, 0, width, 18);
            Fonts.smallFont.drawString(g, text, width / 2, 3, 2);
        }
    }
}
