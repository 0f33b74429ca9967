package unnamed;

import leo.ma2.v9hp.CCanvas;

public class MessageDialog extends BaseScreen {
    public String text;

    /**
     * Any command may be null, which leaves that footer slot empty. show sets activeDialog, so the
     * box draws over the current screen.
     */
    public void show(String text, MenuList left, MenuList center, MenuList right) {
        this.text = text;
        leftCommand = left;
        centerCommand = center;
        rightCommand = right;
        show();
    }

    @Override
    public void show() {
        CCanvas.activeDialog = this;
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(0xFF303050);
        g.fillRoundRect(10, height / 2 - 50, width - 20, 80, 12, 12);
        Fonts.normalFont.drawString(g, text, width / 2, height / 2 - 40, 2);
        super.paint(g);
    }
}
