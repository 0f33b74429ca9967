package unnamed;

import leo.ma2.v9hp.CCanvas;

final class InputCancelCommand implements Command {
    /**
     * The screen argument is not kept.
     */
    InputCancelCommand(MainMenuScreen screen) {
    }

    @Override
    public void execute() {
        CCanvas.closeDialog();
    }
}
