package unnamed;

import android.graphics.Bitmap;

public final class ChatScreen extends ListScreen {
    private static final class Row extends FriendEntry {
        byte state;
        boolean flag;
        String chat;
        int frames;

        @Override
        public String toString() {
            // This text is what ListScreen draws. The chat shows only while frames is positive.
            return name + " [" + state + (flag ? "*" : "") + "] " + (frames > 0 ? chat : "");
        }
    }

    public ChatScreen() {
        super(Texts.chatLabel());
    }

    /**
     * Finds or creates the row for id, so callbacks for unknown players add a placeholder named
     * "#" plus the id.
     */
    private Row row(int id) {
        Row row = (Row) getEntry(id);
        if (row == null) {
            row = new Row();
            row.id = id;
            row.name = "#" + id;
            addEntry(row);
        }
        return row;
    }

    @Override
    public void setImage(int id, Bitmap image) {
        row(id).image = image;
    }

    public void setPlayerFlag(int id, boolean flag) {
        row(id).flag = flag;
    }

    public void setPlayerState(int id, byte state) {
        row(id).state = state;
    }

    public void showChat(int id, String text, int frames) {
        row(id).chat = text;
        row(id).frames = frames;
    }

    public void updatePlayer(int id) {
        row(id).frames = 0;
    }

    /**
     * Counts every row down once per frame, which hides its chat when the count reaches zero.
     * Every entry must be a Row.
     */
    @Override
    public void update() {
        for (Object row : entries) {
            ((Row) row).frames--;
        }
    }
}
