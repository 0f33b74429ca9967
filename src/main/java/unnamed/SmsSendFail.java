package unnamed;

import leo.ma2.v9hp.CCanvas;

class SmsSendFail implements Command {
    SmsSendFail(NetworkHandler handler) {
    }

    @Override
    public void execute() {
        CCanvas.showMessage(Texts.smsFailed());
    }
}
