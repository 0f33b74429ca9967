package unnamed;

import java.util.Vector;

public final class ClanCache {
    /**
     * The same vector as CCanvas.clanScreen.entries, so clearing it here empties that list.
     */
    public static final Vector entries = new Vector();

    static void clear() {
        entries.removeAllElements();
    }
}
