package unnamed;

import leo.ma2.v9hp.CCanvas;

public final class Sprite {
    public int ticks, x;
    private final int color, size;

    Sprite(int color, int size) {
        this.color = color;
        this.size = size;
    }

    public void update() {
        ticks++;
    }

    public void move() {
        x = ticks % (CCanvas.width + size) - size;
    }

    public void paint(Graphics g) {
        g.setColor(color);
        if (size == 0) {
            g.fillRect(0, 0, CCanvas.width, CCanvas.height);
        } else {
            g.fillRoundRect(x, 30, size, size / 2, size / 2, size / 2);
        }
    }
}
