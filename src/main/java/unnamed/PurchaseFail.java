package unnamed;

import leo.ma2.v9hp.CCanvas;

final class PurchaseFail implements Command {
    PurchaseFail(NetworkHandler handler) {
    }

    @Override
    public void execute() {
        CCanvas.showMessage(Texts.choiceDeclined());
    }
}
