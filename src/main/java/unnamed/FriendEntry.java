package unnamed;

import android.graphics.Bitmap;

/**
 * toString is the row text that lists draw.
 */
public class FriendEntry {
    public int id;
    public String name;
    public Bitmap image;

    @Override
    public String toString() {
        return name;
    }
}
