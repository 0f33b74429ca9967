package unnamed;

import leo.ma2.v9hp.CCanvas;

final class Bug implements Command {
    @Override
    public final void execute() {
        // Opens the ID prompt with AmountPromptCommand and CloseCommand as its commands, then
        // makes it the active overlay.
        CCanvas.inputDialog.show("Nhập ID:", new AmountPromptCommand(), new CloseCommand(), 1);
        CCanvas.activeOverlay = CCanvas.inputDialog;
    }
}
