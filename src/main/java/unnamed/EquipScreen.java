package unnamed;

import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.TerrainMidlet;

public final class EquipScreen extends BaseScreen {
    BattleState state;

    public EquipScreen() {
        initCommands();
        // Reset asks for confirmation first. state is read at press time, so it uses whatever
        // reset() last created.
        leftCommand = new MenuList(Texts.resetLabel(), () -> CCanvas.showConfirm(Texts.resetConfirm(), new ResetStateCommand(state)));
        reset();
    }

    /**
     * The fresh state starts with the player's free points and nothing spent.
     */
    public void reset() {
        state = new BattleState();
        state.freePoints = TerrainMidlet.player.freePoints;
    }

    @Override
    public void paint(Graphics g) {
        backdrop.paint(g);
        drawPanel(g, 6, 0, height - footerHeight - 12, Texts.equipLabel());
        Player player = TerrainMidlet.player;
        CharacterRenderer.draw(player.character, 4, 30, 90, 0, player.outfit, g);
        for (int i = 0; i < 5; i++) {
            // Shows the current character's base value plus points spent in this state.
            Fonts.normalFont.drawString(g, (i + 1) + ": " + (player.equipment[player.character][i] + state.spent[i]), 60, 34 + i * 20, 0);
        }
        Fonts.normalFont.drawString(g, Texts.freePointsLabel() + ": " + state.freePoints, 60, 134, 0);
        // Undoes drawPanel's horizontal shift before the footer is drawn.
        g.translate(-g.getTranslateX(), 0);
        super.paint(g);
    }
}
