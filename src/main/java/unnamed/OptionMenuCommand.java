package unnamed;

import Team.MA2.corf.R;
import leo.ma2.v9hp.CCanvas;

final class OptionMenuCommand implements Command, MenuList.Listener {
    private final MainMenuScreen screen;

    OptionMenuCommand(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void execute() {
        String[] items = {Texts.reloginLabel(), Texts.optionsLabel(), Texts.webLabel()};
        new MenuList(items, this, BaseScreen.x, BaseScreen.baseY).execute();
    }

    @Override
    public void select(int index) {
        if (index == 0) {
            screen.showReloginPrompt();
        } else if (index == 1) {
            screen.openOverlay();
        } else {
            MainMenuScreen.openUrl(screen, CCanvas.context.getString(R.string.web));
        }
    }
}
