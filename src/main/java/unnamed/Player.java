package unnamed;

public final class Player {
    public String name = "", userName;
    public int character, level = 1, badge, money, wins, losses, freePoints, clanId, userId;
    public short[][] equipment;
    public Outfit outfit, altOutfit;

    public void initEquipment() {
        equipment = new short[CharacterRenderer.COLORS.length][5];
    }

    public void refresh() {
        outfit = new Outfit(equipment[character], 0xFF000000);
    }

    public void refreshAlt() {
        altOutfit = new Outfit(equipment[character], 0xFFFFFFFF);
    }

    @Override
    public String toString() {
        return name;
    }
}
