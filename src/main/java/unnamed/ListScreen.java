package unnamed;

import android.graphics.Bitmap;

import java.util.Vector;

import leo.ma2.v9hp.CCanvas;

/**
 * Rows are 20 pixels tall from y 34. Entries may be any object and are drawn with String.valueOf.
 */
public class ListScreen extends BaseScreen {
    private final String title;
    public Vector entries = new Vector();
    public FriendEntry entry;

    public ListScreen(String title) {
        this.title = title;
        initCommands();
    }

    /**
     * Keeps the caller's vector by reference.
     */
    public void setItems(Vector list) {
        entries = list;
    }

    public void addEntry(Object entry) {
        entries.addElement(entry);
    }

    public FriendEntry getEntry(int id) {
        for (Object entry : entries) {
            if (((FriendEntry) entry).id == id) {
                return (FriendEntry) entry;
            }
        }
        return null;
    }

    public void setImage(int id, Bitmap image) {
        getEntry(id).image = image;
    }

    public boolean isActive() {
        return CCanvas.currentScreen == this;
    }

    public void addLine(int id, String text) {
        addEntry(id + ": " + text);
    }

    @Override
    public void handleInput() {
        // Tap at y 74 gives row (74 - 34) / 20 = 2. The y >= 34 check is needed because division
        // rounds toward zero, so y 20 would also give row 0.
        int row = (CCanvas.pointerY - 34) / 20;
        if (CCanvas.pointerReleased && CCanvas.pointerY >= 34 && row < entries.size() && entries.elementAt(row) instanceof FriendEntry) {
            entry = (FriendEntry) entries.elementAt(row);
        }
        // The selection is made before footer commands run.
        super.handleInput();
    }

    @Override
    public void paint(Graphics g) {
        backdrop.paint(g);
        drawPanel(g, 6, 0, height - footerHeight - 12, title);
        for (int i = 0; i < entries.size(); i++) {
            Object row = entries.elementAt(i);
            if (row instanceof FriendEntry) {
                Graphics.drawImage(((FriendEntry) row).image, 6, 34 + i * 20, 0);
            }
            Fonts.normalFont.drawString(g, String.valueOf(row), 26, 34 + i * 20, 0);
        }
        g.translate(-g.getTranslateX(), 0);
        super.paint(g);
    }
}
