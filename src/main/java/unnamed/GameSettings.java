package unnamed;

public final class GameSettings {
    public static int mode;
    public static boolean specialMode;

    /**
     * Each badge step lowers red by 0x20 from gold. anchor is not used.
     */
    public static void drawBadge(int badge, int x, int y, int anchor, Graphics g) {
        g.setColor(0xFFFFD700 - badge * 0x200000);
        g.fillRoundRect(x - 6, y - 6, 12, 12, 12, 12);
    }

    public static int[] defaultLoadout() {
        return new int[] {0, 1, 2, 3};
    }
}
