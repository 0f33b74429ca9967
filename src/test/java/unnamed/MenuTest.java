package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;

import Team.MA2.corf.R;
import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.Storage;
import leo.ma2.v9hp.TerrainMidlet;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class MenuTest extends GameTest {
    static final String LEFT = "tap 10 310", BACK = "tap 470 310", SCROLL = "drag 240 250 240 150";

    static MainMenuScreen menu() {
        return (MainMenuScreen) CCanvas.currentScreen;
    }

    @Test
    public void settingsSendsTheLoginAndGoesBack() throws Exception {
        tap(SCROLL, "tap 240 270", "text an", "tap 150 70", "text 123", LEFT);
        assertArrayEquals(new byte[] {0, 2, 'a', 'n', 0, 3, '1', '2', '3'}, packet(1));
        tap(BACK);
        assertFalse(menu().inputLocked);
    }

    @Test
    public void entriesOpenTheirScreensAndBackReopensThePanel() throws Exception {
        // Back from a submenu other than the first, the root scrolls one row: "0" is then its second row.
        String[][] paths = {{"0", "1"}, {"0", "3"}, {"0", "5"}, {"5", "5"}, {"0", "0"}};
        BaseScreen[] screens = {null, CCanvas.rankingScreen, CCanvas.equipScreen, CCanvas.noticeScreen, CCanvas.clanScreen};
        for (int i = 0; i < paths.length; i++) {
            tap(paths[i]);
            assertSame(i == 0 ? CCanvas.storeScreen : screens[i], CCanvas.currentScreen);
            tap(BACK);
            assertFalse(menu().inputLocked);
            tap(BACK);
        }
    }

    @Test
    public void myClanAsksWithoutClanAndRequestsWithOne() throws Exception {
        tap("4", BACK);
        assertFalse(menu().inputLocked);
        tap("4");
        assertEquals(Texts.noClanText(), dialogText());
        tap(LEFT);
        assertSame(CCanvas.clanScreen, CCanvas.currentScreen);
        TerrainMidlet.player.clanId = 5;
        tap(BACK, "4");
        assertArrayEquals(new byte[] {0, 0, 0, 5}, packet(3));
    }

    @Test
    public void equipResetAsksThenSendsAndClears() throws Exception {
        tap("0", "5");
        BattleState state = CCanvas.equipScreen.state;
        state.spent[0] = 2;
        TerrainMidlet.player.freePoints = 7;
        tap(LEFT);
        assertEquals(Texts.resetConfirm(), dialogText());
        tap(LEFT);
        assertArrayEquals(new byte[] {0, 100, 0, 100, 0, 100, 0, 100, 0, 100}, packet(98));
        assertEquals(7, state.freePoints);
        assertEquals(0, state.spent[0]);
    }

    @Test
    public void codeEntryAsksThreePromptsOrCancels() throws Exception {
        tap("5", SCROLL, "tap 240 245", BACK);
        assertNull(CCanvas.activeDialog);
        assertFalse(menu().inputLocked);
        tap("tap 240 270", "text A", LEFT, "text B", LEFT);
        assertEquals(Texts.pinPrompt(), dialogText());
        tap("text C", LEFT);
        assertArrayEquals(new byte[] {0, 1, 'A', 0, 1, 'B', 0, 1, 'C'}, packet(17));
    }

    @Test
    public void bugReportRefusesEmptyAndSendsInBatches() throws Exception {
        tap("2", LEFT);
        assertEquals("Không được bỏ trống!", dialogText());
        tap("tap 240 310", "2", "text 200", LEFT);
        assertEquals("Không hợp lệ!", dialogText());
        tap("tap 240 310", "2", "text 5", LEFT, "text 150", LEFT, "text 1", LEFT);
        assertArrayEquals(new byte[] {1, 1, 5, 70}, packet(-3));
        assertArrayEquals(new byte[] {1, 1, 5, 70}, packet(-3));
        assertArrayEquals(new byte[] {1, 1, 5, 10}, packet(-3));
    }

    @Test
    public void optionsPopupReloginsSetsSoundAndOpensTheWebPage() throws Exception {
        tap(BACK, "tap 60 50", LEFT);
        accept();
        assertSame(CCanvas.settingsScreen, CCanvas.currentScreen);
        MediaPlayer[] played = new MediaPlayer[1];
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://Team.MA2.corf/" + R.drawable.s0),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = player);
        tap(BACK, BACK, "tap 60 70", "tap 240 50", "tap 240 100");
        assertTrue(played[0].isPlaying());
        assertEquals(2, Storage.prefs.getInt("sound", -1));
        tap("tap 240 50", "tap 240 50", BACK);
        assertEquals(0, Storage.prefs.getInt("sound", -1));
        OptionsScreen.soundLevel = 3;
        Start.launch();
        assertEquals(0, OptionsScreen.soundLevel);
        tap(BACK, "tap 60 90");
        Intent intent = shadowOf(CCanvas.activity).getNextStartedActivity();
        assertEquals("http://server.example/", intent.getDataString());
        assertTrue(CCanvas.activity.isFinishing());
    }
}
