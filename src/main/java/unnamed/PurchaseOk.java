package unnamed;

import leo.ma2.v9hp.CCanvas;

final class PurchaseOk implements Command {
    private final byte type;
    private final String content;

    PurchaseOk(NetworkHandler handler, byte type, String content) {
        this.type = type;
        this.content = content;
    }

    @Override
    public void execute() {
        PacketSender.getInstance().send(15, type, content);
        CCanvas.showMessage(Texts.requestSent());
    }
}
