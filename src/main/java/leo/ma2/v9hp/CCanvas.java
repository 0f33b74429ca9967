package leo.ma2.v9hp;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import Team.MA2.corf.R;
import unnamed.*;

/**
 * Single game view that also drives the frame loop. Screens and dialogs live in static fields so
 * any class can switch or reach them.
 */
public final class CCanvas extends View implements Runnable {
    public static int width, height, frameCount, pointerX, pointerY, pressY;
    public static boolean largeScreen, pointerDown, pointerReleased;
    public static Activity activity;
    public static Context context;
    public static BaseScreen currentScreen, activeDialog, activeOverlay;
    public static TextField focus = new TextField();
    public static InputDialog inputDialog;
    public static MessageDialog messageBox, joinPrompt;
    public static NotifyBar notifyBar;
    public static LobbyScreen lobby;
    public static BattleScreen battleScreen;
    public static SettingsScreen settingsScreen;
    public static StoreScreen storeScreen;
    public static QuestScreen questScreen;
    public static EquipScreen equipScreen;
    public static OptionsScreen optionsScreen;
    public static TeamScreen teamScreen;
    public static ChatScreen chatScreen;
    public static TeamMembers teamPanel;
    public static ListScreen rankingScreen, clanScreen, noticeScreen, playerList, inviteScreen,
            teamList, gameBoard, chatLog;

    /**
     * Screens built below read width and height in their field initializers, so the size must be
     * set before any of them is created.
     */
    public CCanvas(Context context) {
        super(context);
        setFocusable(true);
        width = getResources().getDisplayMetrics().widthPixels;
        height = getResources().getDisplayMetrics().heightPixels;
        // Any display wider than 240 pixels counts as large.
        largeScreen = width > 240;
        BaseScreen.moneyIcon = BitmapFactory.decodeResource(getResources(), R.drawable.money);
        BaseScreen.alertIcon = BitmapFactory.decodeResource(getResources(), R.drawable.alert);
        activeDialog = activeOverlay = null;
        inputDialog = new InputDialog();
        messageBox = new MessageDialog();
        joinPrompt = new MessageDialog();
        joinPrompt.text = Texts.joinText();
        joinPrompt.centerCommand = new MenuList("OK", CCanvas::closeDialog);
        notifyBar = new NotifyBar();
        lobby = new LobbyScreen();
        settingsScreen = new SettingsScreen();
        equipScreen = new EquipScreen();
        optionsScreen = new OptionsScreen();
        OptionsScreen.refresh();
        teamScreen = new TeamScreen();
        chatScreen = new ChatScreen();
        teamPanel = new TeamMembers();
        rankingScreen = new ListScreen(Texts.rankingLabel());
        clanScreen = new ListScreen(Texts.clanSearchLabel());
        // Shares the cache's vector, so elements added to ClanCache show up in the clan list
        // without copying.
        clanScreen.entries = ClanCache.entries;
        noticeScreen = new ListScreen(Texts.noticeLabel());
        playerList = new ListScreen(Texts.friendsLabel());
        inviteScreen = new ListScreen(Texts.inviteLabel());
        teamList = new ListScreen(Texts.teamLabel());
        gameBoard = new ListScreen(Texts.boardLabel());
        chatLog = new ListScreen(Texts.chatLabel());
        // Starts the frame loop. run reposts itself, so this single post keeps it going.
        post(this);
    }

    /**
     * Input goes to the highest layer: a dialog beats an overlay, which beats the current screen.
     */
    private static BaseScreen top() {
        return activeDialog != null ? activeDialog : activeOverlay != null ? activeOverlay : currentScreen;
    }

    @Override
    public void run() {
        // Only the top layer takes input, but the current screen updates even while a dialog
        // covers it.
        frameCount++;
        top().handleInput();
        currentScreen.update();
        // Cleared after input so a release counts in one frame only.
        pointerReleased = false;
        invalidate();
        // A 40 ms delay caps the loop at about 25 frames per second.
        postDelayed(this, 40);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The base screen is always painted. The top layer is painted over it only when it
        // differs, and the notify bar goes last so it stays above dialogs.
        Graphics.paint(canvas, currentScreen);
        if (top() != currentScreen) {
            Graphics.paint(canvas, top());
        }
        Graphics.paint(canvas, notifyBar);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Updated on every event, including moves, so the position follows the finger while it is
        // down.
        pointerX = (int) event.getX();
        pointerY = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressY = pointerY;
            pointerDown = true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            pointerDown = false;
            pointerReleased = true;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int code, KeyEvent event) {
        // Maps the directional pad to keypad digits: up 2, left 4, centre or enter 5, right 6,
        // down 8, back 1. Anything else gives 0 and is treated as text.
        int key = code == KeyEvent.KEYCODE_DPAD_UP ? 2 : code == KeyEvent.KEYCODE_DPAD_DOWN ? 8
                : code == KeyEvent.KEYCODE_DPAD_LEFT ? 4 : code == KeyEvent.KEYCODE_DPAD_RIGHT ? 6
                : code == KeyEvent.KEYCODE_DPAD_CENTER || code == KeyEvent.KEYCODE_ENTER ? 5
                : code == KeyEvent.KEYCODE_BACK ? 1 : 0;
        if (key > 0) {
            // Flags stay set until a screen consumes them. updateCommands clears 5 and 1.
            BaseScreen.keys[key] = true;
        } else if (code == KeyEvent.KEYCODE_DEL) {
            focus.type('\b');
        } else if (event.getUnicodeChar() != 0) {
            focus.type((char) event.getUnicodeChar());
        }
        // Every key is consumed, including back, so the system never acts on it.
        return true;
    }

    /**
     * Half-open box: the left and top edges are inside, the right and bottom are not. With x=10
     * and w=5, hits are 10 to 14.
     */
    public static boolean isPointerIn(int x, int y, int w, int h) {
        return pointerX >= x && pointerX < x + w && pointerY >= y && pointerY < y + h;
    }

    public static void showMessage(String text) {
        // Only a right-hand OK, which closes the box.
        messageBox.show(text, null, new MenuList("OK", CCanvas::closeDialog), null);
    }

    public static void showConfirm(String text, Command yes) {
        showDialog(text, yes, CCanvas::closeDialog);
    }

    /**
     * Yes sits on the left and No on the right. The centre slot is empty.
     */
    public static void showDialog(String title, Command ok, Command cancel) {
        messageBox.show(title, new MenuList(Texts.yesLabel(), ok), null, new MenuList(Texts.noLabel(), cancel));
    }

    public static void showProgress(String text) {
        // Has no commands, so it stays up until other code closes it.
        messageBox.show(text, null, null, null);
    }

    /**
     * Clears both the dialog and the overlay layer.
     */
    public static void closeDialog() {
        activeDialog = activeOverlay = null;
        if (currentScreen instanceof MainMenuScreen && ((MainMenuScreen) currentScreen).inputLocked) {
            ((MainMenuScreen) currentScreen).resetScroll();
        }
    }

    public static void clearScreen() {
        closeDialog();
    }

    public static void addChatLine(String text) {
        chatLog.addEntry(text);
    }
}
