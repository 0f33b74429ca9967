package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * One shared drawer. The canvas and translation are static and reset on every paint call.
 */
public final class Graphics {
    public static final int HCENTER = 1, VCENTER = 2;
    public static final Graphics g = new Graphics();
    static Canvas canvas;
    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static int translateX, translateY, base;

    /**
     * Each layer starts untranslated with opaque black. Restoring to base drops any clip that
     * setClip added.
     */
    public static void paint(Canvas c, BaseScreen screen) {
        canvas = c;
        base = c.save();
        translateX = translateY = 0;
        paint.setColor(0xFF000000);
        screen.paint(g);
        c.restoreToCount(base);
    }

    /**
     * Keeps the current alpha so setAlpha survives colour changes, and discards the alpha byte of
     * color.
     */
    public void setColor(int color) {
        int alpha = paint.getAlpha();
        paint.setColor(color);
        paint.setAlpha(alpha);
    }

    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public void fillRect(int x, int y, int w, int h) {
        fillRoundRect(x, y, w, h, 0, 0);
    }

    public void fillRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        draw(Paint.Style.FILL, x, y, w, h, arcW);
    }

    public void drawRoundRect(int x, int y, int w, int h, int arcW, int arcH) {
        draw(Paint.Style.STROKE, x, y, w, h, arcW);
    }

    /**
     * arc is a diameter and is halved: arc 12 gives radius 6. arcH is not used.
     */
    private void draw(Paint.Style style, int x, int y, int w, int h, int arc) {
        paint.setStyle(style);
        x += translateX;
        y += translateY;
        canvas.drawRoundRect(x, y, x + w, y + h, arc / 2f, arc / 2f, paint);
    }

    public void translate(int x, int y) {
        translateX += x;
        translateY += y;
    }

    public int getTranslateX() {
        return translateX;
    }

    public int getTranslateY() {
        return translateY;
    }

    /**
     * HCENTER and VCENTER shift the image by half its size. Otherwise x and y are its top-left
     * corner.
     */
    public static void drawImage(Bitmap image, int x, int y, int anchor) {
        if (image != null) {
            x -= (anchor & HCENTER) != 0 ? image.getWidth() / 2 : 0;
            y -= (anchor & VCENTER) != 0 ? image.getHeight() / 2 : 0;
            canvas.drawBitmap(image, translateX + x, translateY + y, null);
        }
    }

    /**
     * Replaces any earlier clip instead of intersecting with it, and uses the current translation.
     */
    public static void setClip(int x, int y, int w, int h) {
        canvas.restoreToCount(base);
        canvas.save();
        canvas.clipRect(translateX + x, translateY + y, translateX + x + w, translateY + y + h);
    }
}
