package unnamed;

import android.graphics.Paint;

public final class Fonts {
    public static final Fonts smallFont = new Fonts(11, 0xFFFFFFFF), normalFont = new Fonts(13, 0xFFFFFFFF),
            menuFont = new Fonts(15, 0xFF402000);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Fonts(int size, int color) {
        paint.setTextSize(size);
        paint.setColor(color);
    }

    /**
     * align 0 is left, 1 is right, and any other value centres. y is the text top: subtracting the
     * negative ascent moves the baseline down. The Graphics translation is added by hand.
     */
    public void drawString(Graphics g, String text, int x, int y, int align) {
        paint.setTextAlign(align == 0 ? Paint.Align.LEFT : align == 1 ? Paint.Align.RIGHT : Paint.Align.CENTER);
        Graphics.canvas.drawText(text, g.getTranslateX() + x, g.getTranslateY() + y - paint.ascent(), paint);
    }
}
