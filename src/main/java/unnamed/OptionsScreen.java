package unnamed;

import android.graphics.Bitmap;

import leo.ma2.v9hp.CCanvas;

public final class OptionsScreen extends BaseScreen {
    public static int soundLevel, rememberAccount = 1;
    public static boolean needsRefresh;
    public boolean inputLocked, refreshRequested;
    public String[] defaultMenu = new String[2], currentMenu = defaultMenu;
    public String selectedItem;
    public Bitmap image;
    private final String[] soundMenu = {Texts.offLabel(), "1", "2", "3"};

    public OptionsScreen() {
        initCommands();
    }

    public static void refresh() {
        String[] menu = CCanvas.optionsScreen.defaultMenu;
        menu[0] = Texts.soundLabel() + ": " + (soundLevel == 0 ? Texts.offLabel() : soundLevel);
        menu[1] = Texts.rememberLabel() + ": " + (rememberAccount == 1 ? Texts.yesLabel() : Texts.noLabel());
    }

    @Override
    public void update() {
        if (needsRefresh || refreshRequested) {
            needsRefresh = refreshRequested = false;
            refresh();
        }
    }

    @Override
    public void handleInput() {
        int row = (CCanvas.pointerY - 40) / 24;
        if (CCanvas.pointerReleased && CCanvas.pointerY >= 40 && row < currentMenu.length) {
            if (selectedItem != null && row == 0) {
                new SoundMuteTask(this).execute();
            } else if (selectedItem != null) {
                soundLevel = row;
                new SoundToggleTask(this).execute();
            } else if (row == 0) {
                selectedItem = currentMenu[0];
                currentMenu = soundMenu;
                inputLocked = true;
            } else {
                rememberAccount = 1 - rememberAccount;
                refresh();
            }
        }
        super.handleInput();
    }

    @Override
    public void paint(Graphics g) {
        backdrop.paint(g);
        drawPanel(g, 6, 0, height - footerHeight - 12, selectedItem != null ? selectedItem : Texts.optionsLabel());
        for (int i = 0; i < currentMenu.length; i++) {
            Fonts.normalFont.drawString(g, currentMenu[i], 100, 40 + i * 24, 2);
        }
        g.translate(-g.getTranslateX(), 0);
        Graphics.drawImage(image, width - 40, 10, 0);
        super.paint(g);
    }
}
