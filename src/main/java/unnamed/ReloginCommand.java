package unnamed;

import leo.ma2.v9hp.CCanvas;

final class ReloginCommand implements Command {
    ReloginCommand(MainMenuScreen screen) {
    }

    @Override
    public void execute() {
        NetworkManager connection = NetworkManager.getInstance();
        connection.disconnect();
        connection.connect(connection.address);
        CCanvas.closeDialog();
        CCanvas.settingsScreen.show();
    }
}
