package unnamed;

import leo.ma2.v9hp.CCanvas;

/**
 * Either a labelled command (items null) or a pop-up list that becomes the dialog when executed.
 */
public final class MenuList extends BaseScreen {
    public interface Listener {
        void select(int index);
    }

    public final String label;
    private Command command;
    private String[] items;
    private Listener listener;
    private int left, top;

    public MenuList(String label, Command command) {
        // An empty label is replaced by the default menu label.
        this.label = label.isEmpty() ? Texts.menuLabel() : label;
        this.command = command;
    }

    public MenuList(String[] items, Listener listener, int x, int y) {
        this(Texts.selectLabel(), null);
        this.items = items;
        this.listener = listener;
        left = x;
        top = y;
        rightCommand = new MenuList(Texts.backLabel(), CCanvas::closeDialog);
    }

    @Override
    public void execute() {
        if (items == null) {
            command.execute();
        } else {
            CCanvas.activeDialog = this;
        }
    }

    @Override
    public void handleInput() {
        // With top 100, a tap at y 145 gives index 2. The dialog closes before the listener runs,
        // so the listener may open another.
        int index = (CCanvas.pointerY - top) / 20;
        if (CCanvas.pointerReleased && CCanvas.isPointerIn(left, top, 160, items.length * 20)) {
            CCanvas.closeDialog();
            listener.select(index);
        }
        super.handleInput();
    }

    @Override
    public void paint(Graphics g) {
        g.setColor(0xFF303050);
        g.fillRoundRect(left, top, 160, items.length * 20, 8, 8);
        for (int i = 0; i < items.length; i++) {
            Fonts.normalFont.drawString(g, items[i], left + 8, top + 3 + i * 20, 0);
        }
        super.paint(g);
    }
}
