package unnamed;

import leo.ma2.v9hp.CCanvas;

final class ServerConfirmCommand implements Command {
    private final String data;

    ServerConfirmCommand(NetworkHandler handler, String data) {
        this.data = data;
    }

    @Override
    public void execute() {
        PacketSender.getInstance().send(16, data);
        CCanvas.closeDialog();
    }
}
