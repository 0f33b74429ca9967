package unnamed;

import leo.ma2.v9hp.CCanvas;

final class ConfirmCommand implements Command {
    private final MainMenuScreen screen;

    ConfirmCommand(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void execute() {
        // Closes the dialog first, then opens the clan list with this menu as its back target.
        CCanvas.closeDialog();
        CCanvas.clanScreen.open(screen);
    }
}
