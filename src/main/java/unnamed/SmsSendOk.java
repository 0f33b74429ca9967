package unnamed;

import leo.ma2.v9hp.CCanvas;

class SmsSendOk implements Command {
    SmsSendOk(NetworkHandler handler) {
    }

    @Override
    public void execute() {
        CCanvas.showMessage(Texts.smsSent());
    }
}
