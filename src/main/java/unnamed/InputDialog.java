package unnamed;

import leo.ma2.v9hp.CCanvas;

public final class InputDialog extends MessageDialog {
    /**
     * nameField is the same object as field.
     */
    public final TextField field = new TextField(), nameField = field;

    /**
     * Empties the field and gives it focus. OK closes this dialog before running ok, so ok may
     * open another.
     */
    public void show(String prompt, Command ok, Command cancel, int type) {
        field.text = "";
        field.type = type;
        CCanvas.focus = field;
        show(prompt, new MenuList("OK", () -> {
            CCanvas.closeDialog();
            ok.execute();
        }), null, new MenuList(Texts.cancelLabel(), cancel));
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        g.setColor(0xFFFFFFFF);
        g.fillRect(30, height / 2 - 15, width - 60, 20);
        // The trailing underscore acts as a cursor.
        Fonts.menuFont.drawString(g, field.getText() + "_", 34, height / 2 - 14, 0);
    }
}
