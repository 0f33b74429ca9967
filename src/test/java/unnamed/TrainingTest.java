package unnamed;

import static org.junit.Assert.*;

import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.TerrainMidlet;
import org.junit.Test;

public class TrainingTest extends GameTest {
    @Test
    public void trainingMessageOpensTheBattle() throws Exception {
        tap("0", MenuTest.SCROLL, "tap 240 245");
        // The tap alone must not send a -6 packet.
        assertEquals(0, packet(-6).length);
        message(27, out -> out.write(new byte[] {0, 1, 1, 0, 50, 1, 0, 60, 1, 0, 2, 5, 0, 1, 0, 2, 0, 3, 0, 4, 0, 5}));
        // Message 27 alone switches to the battle screen.
        assertSame(CCanvas.battleScreen, CCanvas.currentScreen);
        BattleManager.Unit unit = BattleManager.units[0];
        assertEquals(2, BattleManager.units.length);
        assertFalse(unit.isComputer);
        assertEquals(70, unit.stamina);
        assertArrayEquals(GameSettings.defaultLoadout(), unit.loadout);
        assertEquals(5, unit.player.equipment[TerrainMidlet.player.character][4]);
        // Unit 0 is not a computer, and it gets both the camera and the first turn.
        assertEquals(0, BattleScreen.camera.target);
        assertEquals(0, BattleScreen.turnIndex);
    }
}
