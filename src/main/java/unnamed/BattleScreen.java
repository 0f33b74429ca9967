package unnamed;

public final class BattleScreen extends BaseScreen {
    public static final class Camera {
        int target;

        public void setTarget(int unit) {
            target = unit;
        }
    }

    public static boolean trainingMode;
    public static int turnTimer, turnIndex;
    public static final Camera camera = new Camera();
    public static final Sprite effects = new Sprite(0, 0);
    byte mapId;
    short[] xs, ys, types;
    int first;

    /**
     * The arrays are kept by reference. xs, ys and types are indexed together, and drawing starts
     * at index first.
     */
    public void setupMap(byte mapId, short[] xs, short[] ys, short[] types, int first) {
        this.mapId = mapId;
        this.xs = xs;
        this.ys = ys;
        this.types = types;
        this.first = first;
    }

    @Override
    public void paint(Graphics g) {
        backdrop.paint(g);
        int ground = height - 40;
        // Centres the camera's unit horizontally. target is an index into units.
        g.translate(width / 2 - BattleManager.units[camera.target].x, 0);
        g.setColor(0xFF6B4A2B);
        // The ground strip runs from x -1000 to 2000 in world coordinates.
        g.fillRect(-1000, ground, 3000, 40);
        for (int i = first; i < xs.length; i++) {
            g.setColor(0xFF707070 + types[i] * 0x301000);
            g.fillRect(xs[i], ys[i], 16, 16);
        }
        for (BattleManager.Unit unit : BattleManager.units) {
            CharacterRenderer.draw(unit.player.character, 4, unit.x, ground, 0, unit.player.outfit, g);
        }
    }
}
