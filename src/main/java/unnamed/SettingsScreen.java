package unnamed;

import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.Storage;

public final class SettingsScreen extends BaseScreen {
    public final TextField user = new TextField(), pass = new TextField();

    public SettingsScreen() {
        initCommands();
        user.text = Storage.prefs.getString("caroun", "");
        pass.text = Storage.prefs.getString("caropass", "");
        leftCommand = new MenuList(Texts.loginLabel(), () -> PacketSender.getInstance().send(1, user.getText(), pass.getText()));
    }

    @Override
    public void show() {
        back = CCanvas.currentScreen;
        super.show();
        CCanvas.focus = user;
    }

    @Override
    public void handleInput() {
        if (CCanvas.pointerReleased && CCanvas.pointerY < 100) {
            CCanvas.focus = CCanvas.pointerY < 60 ? user : pass;
        }
        super.handleInput();
    }

    @Override
    public void paint(Graphics g) {
        backdrop.paint(g);
        drawPanel(g, 6, 0, 100, Texts.settingsLabel());
        field(g, Texts.userLabel(), user, 30);
        field(g, Texts.passLabel(), pass, 60);
        g.translate(-g.getTranslateX(), 0);
        super.paint(g);
    }

    private void field(Graphics g, String label, TextField field, int y) {
        Fonts.normalFont.drawString(g, label, 8, y + 3, 0);
        g.setColor(CCanvas.focus == field ? 0xFFFFFFA0 : 0xFFD0D0D0);
        g.fillRect(80, y, 112, 22);
        Fonts.menuFont.drawString(g, field == pass ? field.getText().replaceAll(".", "*") : field.getText(), 84, y + 2, 0);
    }
}
