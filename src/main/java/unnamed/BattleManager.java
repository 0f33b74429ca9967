package unnamed;

import leo.ma2.v9hp.CCanvas;

public final class BattleManager {
    public static final class Unit {
        final Player player;
        final int x;
        boolean isComputer = true;
        int[] loadout;
        int stamina, messageTimer;
        String messageText;

        Unit(Player player, int x) {
            this.player = player;
            this.x = x;
        }
    }

    public static Unit[] units;

    public static void init(byte turn) {
        // One unit per lobby player, in lobby order, spaced 160 apart from x 80: 80, 240, 400.
        // Every lobby entry must be a Player.
        units = new Unit[CCanvas.lobby.players.size()];
        for (int i = 0; i < units.length; i++) {
            units[i] = new Unit((Player) CCanvas.lobby.players.elementAt(i), 80 + i * 160);
        }
        BattleScreen.turnIndex = turn;
    }

    /**
     * Linear search by userId. Returns null when no unit matches.
     */
    public static Unit getPlayer(int playerId) {
        for (Unit unit : units) {
            if (unit.player.userId == playerId) {
                return unit;
            }
        }
        return null;
    }
}
