package unnamed;

final class BattleState {
    int freePoints;
    /**
     * Five slots each, matching the five stat lines EquipScreen draws.
     */
    final int[] pending = new int[5], enabled = new int[5], spent = new int[5];
}
