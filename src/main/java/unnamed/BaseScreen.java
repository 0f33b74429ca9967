package unnamed;

import android.graphics.Bitmap;

import leo.ma2.v9hp.CCanvas;

/**
 * Base for screens and dialogs. Executing it as a Command returns to the screen it was opened
 * from.
 */
public class BaseScreen implements Command {
    /**
     * Indexed by keypad digit as set in CCanvas.onKeyDown.
     */
    public static boolean[] keys = new boolean[10];
    public static Sprite clock = new Sprite(0, 0), backdrop = new Sprite(0xFF78B4E6, 0),
            scenery = new Sprite(0xFFFFFFFF, 60);
    public static Bitmap moneyIcon, alertIcon;
    public static int bobCounter, bobOffset = 2, x = 20, baseY = 40;
    /**
     * The size is captured at construction, so a later change of CCanvas.width is not picked up.
     */
    public int width = CCanvas.width, height = CCanvas.height, footerHeight = 24;
    public MenuList leftCommand, centerCommand, rightCommand;
    public boolean commandsVisible = true, highlightVisible;
    protected BaseScreen back;

    public void show() {
        CCanvas.currentScreen = this;
    }

    /**
     * Keeps the caller so execute, used by the back command, can return to it.
     */
    public void open(BaseScreen from) {
        back = from;
        show();
    }

    public void showFrom(BaseScreen from) {
        open(from);
    }

    @Override
    public void execute() {
        // With no caller recorded, back does nothing.
        if (back != null) {
            back.show();
        }
    }

    public void initCommands() {
        rightCommand = new MenuList(Texts.backLabel(), this);
    }

    public void update() {
    }

    public void updateScroll() {
    }

    public void handleInput() {
        updateCommands();
    }

    public void updateCommands() {
        // The centre key beats back, and both flags are cleared even when no command is bound.
        MenuList command = keys[5] ? centerCommand : keys[1] ? rightCommand : null;
        keys[5] = keys[1] = false;
        if (CCanvas.pointerReleased && CCanvas.pointerY >= height - footerHeight) {
            // Consumes the release so later handlers in the same frame miss it.
            CCanvas.pointerReleased = false;
            // The footer splits into thirds. At width 240, x 0 to 79 is left, 80 to 159 is centre
            // and 160 or more is right.
            int third = width / 3;
            command = CCanvas.pointerX < third ? leftCommand : CCanvas.pointerX < 2 * third ? centerCommand : rightCommand;
        }
        if (command != null) {
            command.execute();
        }
    }

    public void paint(Graphics g) {
        if (commandsVisible) {
            g.setColor(0xFF202020);
            g.fillRect(0, height - footerHeight, width, footerHeight);
            label(g, leftCommand, 4, 0);
            label(g, centerCommand, width / 2, 2);
            label(g, rightCommand, width - 4, 1);
        }
    }

    private void label(Graphics g, MenuList command, int x, int align) {
        if (command != null) {
            Fonts.normalFont.drawString(g, command.label, x, height - footerHeight + 5, align);
        }
    }

    /**
     * The panel is 200 wide and centred. Its translation stays in place for the caller to undo.
     * Style 4 gives the light fill and any other value the dark one.
     */
    public void drawPanel(Graphics g, int y, int style, int h, String title) {
        g.translate(width / 2 - 100, 0);
        g.setColor(style == 4 ? 0xFFF0E0B0 : 0xFF303050);
        g.fillRoundRect(0, y, 200, h, 12, 12);
        if (title != null) {
            Fonts.normalFont.drawString(g, title, 100, y + 4, 2);
        }
    }
}
