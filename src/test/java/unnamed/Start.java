package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.TerrainMidlet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

// The start, not a test: Robolectric hosts TerrainMidlet and this plays the lines of -Dscript.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /**
     * Every command sends its events to this view, so launch must run before any line is applied.
     */
    static View view;

    @Test
    public void run() throws Exception {
        launch();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script", "/dev/null")))) {
            apply(line);
        }
    }

    static void launch() {
        // The game view is the first child of the activity's content frame.
        view = ((ViewGroup) Robolectric.buildActivity(TerrainMidlet.class).setup().get().findViewById(android.R.id.content)).getChildAt(0);
        frames(10);
    }

    static void frames(int n) {
        for (int i = 0; i < n; i++) {
            // Each frame advances the main looper by 40 ms of virtual time.
            ShadowLooper.idleMainLooper(40, TimeUnit.MILLISECONDS);
        }
    }

    static void apply(String line) throws Exception {
        String[] words = line.split(" ");
        // With no space, indexOf gives -1, so rest is the whole line.
        String rest = line.substring(line.indexOf(' ') + 1);
        int[] n = new int[words.length];
        for (int i = 1; i < words.length; i++) {
            // Only numbers of up to nine digits are parsed, which cannot overflow an int; any
            // other or missing word counts as 0.
            n[i] = words[i].matches("-?\\d{1,9}") ? Integer.parseInt(words[i]) : 0;
        }
        // A line with an unknown command does nothing.
        switch (words[0]) {
        case "tap":
            // A tap is a drag that starts and ends on the same point.
            apply("drag " + rest + " " + rest);
            break;
        case "drag":
            touch(MotionEvent.ACTION_DOWN, n[1], n[2]);
            for (int i = 1; i <= 5; i++) {
                // Five integer steps: dragging from 0,0 to 100,50 moves through 20,10 and 40,20
                // and ends at 100,50.
                touch(MotionEvent.ACTION_MOVE, n[1] + (n[3] - n[1]) * i / 5, n[2] + (n[4] - n[2]) * i / 5);
            }
            touch(MotionEvent.ACTION_UP, n[3], n[4]);
            frames(12);
            break;
        case "key":
            // The name is prefixed, so "key BACK" looks up KEYCODE_BACK.
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.keyCodeFromString("KEYCODE_" + rest)));
            frames(2);
            break;
        case "text":
            for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(rest.toCharArray())) {
                view.dispatchKeyEvent(event);
            }
            frames(1);
            break;
        case "wait":
            // The wait is rounded up to 40 ms steps: "wait 100" sleeps three times.
            for (int i = 0; i < n[1]; i += 40) {
                Thread.sleep(40);
                frames(1);
            }
            break;
        case "shot":
            Bitmap shot = Bitmap.createBitmap(CCanvas.width, CCanvas.height, Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream(rest)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            break;
        }
    }

    private static void touch(int action, int x, int y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        frames(1);
    }
}
