package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.SmsManager;

import java.io.ByteArrayOutputStream;

import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.Storage;
import leo.ma2.v9hp.TerrainMidlet;
import org.junit.Test;

public class ServerTest extends GameTest {
    static final String YES = "tap 10 310";

    @Test
    public void textsAndChoicesShow() throws Exception {
        for (int id : new int[] {18, 21}) {
            message(id, out -> out.writeUTF("T" + id));
            assertEquals("T" + id, dialogText());
        }
        message(20, out -> { });
        assertEquals(Texts.loadingText(), CCanvas.chatLog.entries.lastElement());
        message(14, out -> out.writeByte(1));
        assertEquals(Texts.choiceDeclined(), dialogText());
        message(14, out -> out.writeByte(0));
        assertEquals(Texts.choiceAccepted(), dialogText());
        packet(13);
        String[] texts = {Texts.actionSucceeded(), Texts.actionFailed(), Texts.actionRejected()};
        CCanvas.teamScreen.state = 2;
        CCanvas.teamScreen.show();
        for (int i = 2; i >= 0; i--) {
            byte result = (byte) i;
            message(1, out -> out.writeByte(result));
            assertEquals(texts[i], dialogText());
        }
        packet(13);
    }

    @Test
    public void listsShowTheirEntries() throws Exception {
        CCanvas.lobby.show();
        message(2, out -> out.write(new byte[] {2, 1, 1, 0, 0, 0, 3, 0, 2, 'A', 'n', 0, 1, 'r'}));
        assertEquals("r", CCanvas.teamScreen.requestId);
        assertEquals("An", CCanvas.teamScreen.getEntry(3).name);
        Start.apply(MenuTest.BACK);
        assertSame(CCanvas.lobby, CCanvas.currentScreen);
        message(22, out -> out.write(new byte[] {1, 0, 0, 0, 4, 0, 1, 'B'}));
        assertSame(CCanvas.teamList, CCanvas.currentScreen);
        assertEquals("B", CCanvas.teamList.getEntry(4).name);
        CCanvas.teamPanel.members.addElement("C");
        message(23, out -> { });
        assertEquals(Texts.listsCleared(), dialogText());
        assertTrue(CCanvas.teamPanel.members.isEmpty());
        assertSame(CCanvas.gameBoard, CCanvas.currentScreen);
    }

    @Test
    public void chatRowsChange() throws Exception {
        CCanvas.chatScreen.show();
        message(4, out -> out.write(new byte[] {0, 0, 0, 9, 3}));
        message(6, out -> out.write(new byte[] {0, 0, 0, 9, 1}));
        message(9, out -> out.write(new byte[] {0, 2, 'h', 'i', 0, 0, 0, 9}));
        assertEquals("#9 [3*] hi", CCanvas.chatScreen.getEntry(9).toString());
    }

    @Test
    public void ownMessageListsServersOrPromptsToJoin() throws Exception {
        Prefs.servers = new String[] {"127.0.0.1:" + server.getLocalPort()};
        message(5, out -> out.write(new byte[] {0, 0, 0, 0, 0, 2, 'h', 'i'}));
        assertSame(CCanvas.messageBox, CCanvas.activeOverlay);
        assertEquals("hi", dialogText());
        tap("tap 240 310", "tap 60 50");
        accept();
        GameSettings.mode = 7;
        message(5, out -> out.write(new byte[] {0, 0, 0, 0, 0, 0}));
        assertSame(CCanvas.joinPrompt, CCanvas.activeDialog);
        GameSettings.mode = 0;
    }

    @Test
    public void sceneChangeJoinsTheNoticesThatTheCornerOpens() throws Exception {
        message(7, out -> out.write(new byte[] {0, 0, 0, 1, 0, 1, 'S'}));
        assertEquals("S", CCanvas.noticeScreen.getEntry(1).name);
        tap("tap 430 20");
        assertSame(CCanvas.noticeScreen, CCanvas.currentScreen);
    }

    @Test
    public void messageBoxShowsInTheNotifyBar() throws Exception {
        message(15, out -> out.writeUTF("Tin"));
        assertEquals("Tin", CCanvas.notifyBar.text);
    }

    @Test
    public void smsGoesOutOrIsUnavailable() throws Exception {
        message(10, out -> out.write(new byte[] {0, 1, 'X', 0, 3, '1', '2', '3'}));
        assertEquals("123", shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
        assertEquals(Texts.smsSent(), dialogText());
        message(12, out -> out.write(new byte[] {0, 1, 'X', 0, 0, 1, '1'}));
        assertEquals(Texts.smsUnavailable(), dialogText());
    }

    @Test
    public void purchaseSendsTheNamedContentAndAskConfirmSendsData() throws Exception {
        TerrainMidlet.player.userName = "an";
        message(11, out -> out.write(new byte[] {0, 1, 'T', 0, 9, '@', 'u', 's', 'e', 'r', 'n', 'a', 'm', 'e', 2}));
        assertEquals("T", dialogText());
        tap(YES);
        assertArrayEquals(new byte[] {2, 0, 2, 'a', 'n'}, packet(15));
        assertEquals(0, TerrainMidlet.player.money);
        message(16, out -> out.write(new byte[] {0, 1, 'Q', 0, 1, 'd'}));
        tap(YES);
        assertArrayEquals(new byte[] {0, 1, 'd'}, packet(16));
    }

    @Test
    public void loginSavesTheAccountAndShowsTheLobbyOrNotices() throws Exception {
        CCanvas.settingsScreen.user.text = "an";
        message(24, out -> { });
        assertEquals("an", Storage.prefs.getString("caroun", null));
        assertSame(CCanvas.lobby, CCanvas.currentScreen);
        OptionsScreen.rememberAccount = 0;
        message(7, out -> out.write(new byte[] {0, 0, 0, 1, 0, 0}));
        message(24, out -> { });
        assertEquals("", Storage.prefs.getString("caroun", null));
        assertSame(CCanvas.noticeScreen, CCanvas.currentScreen);
        OptionsScreen.rememberAccount = 1;
    }

    @Test
    public void imageShowsOnTheOptionsScreen() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        BaseScreen.alertIcon.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        CCanvas.optionsScreen.show();
        message(25, out -> {
            out.writeShort(1);
            out.writeInt(png.size());
            png.writeTo(out);
        });
        assertEquals(16, CCanvas.optionsScreen.image.getWidth());
    }
}
