package unnamed;

public final class CharacterRenderer {
    static final int[] COLORS = {0xFFD03030, 0xFF3060D0, 0xFF30A040, 0xFFE0A020};

    /**
     * character indexes COLORS, so it must be 0 to 3. Frame 5 raises the body by one pixel.
     */
    public static void draw(int character, int frame, int x, int y, int dir, Outfit outfit, Graphics g) {
        y -= frame == 5 ? 1 : 0;
        g.setColor(COLORS[character]);
        g.fillRoundRect(x - 10, y - 30, 20, 30, 8, 8);
        for (int i = 0; i < 5; i++) {
            g.setColor(outfit.trim | outfit.parts[i] * 0x1F3D5B);
            g.fillRect(x - 10 + i * 4, y - 8, 4, 4);
        }
    }
}
