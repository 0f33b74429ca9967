package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import leo.ma2.v9hp.CCanvas;
import org.junit.Test;

public class MainMenuTest extends GameTest {
    static int selected() throws Exception {
        Field field = MainMenuScreen.class.getDeclaredField("selectedIndex");
        field.setAccessible(true);
        return field.getInt(CCanvas.currentScreen);
    }

    @Test
    public void startShowsTheRootMenu() {
        assertEquals(0, MainMenuScreen.curMenuLevel);
        assertEquals(7, MainMenuScreen.rootMenuItems.length);
        assertEquals("Menu", MenuTest.menu().rightCommand.label);
    }

    @Test
    public void keysMoveOneRowAPressAndWrap() throws Exception {
        Start.apply("key DPAD_UP");
        Start.frames(5);
        assertEquals(6, selected());
        Start.apply("key DPAD_DOWN");
        Start.apply("key DPAD_DOWN");
        assertEquals(1, selected());
    }

    @Test
    public void tapOpensSubmenuAndRightKeyGoesBack() throws Exception {
        tap("0");
        assertEquals(1, MainMenuScreen.curMenuLevel);
        assertEquals(7, MainMenuScreen.menuItems[0].length);
        tap("tap 470 310");
        assertEquals(0, MainMenuScreen.curMenuLevel);
    }

    @Test
    public void dragScrollsAndTapBelowLastRowOnlyHighlights() throws Exception {
        tap("drag 240 250 240 150", "tap 240 290");
        assertSame(MainMenuScreen.class, CCanvas.currentScreen.getClass());
        assertEquals(7, selected());
    }
}
