package unnamed;

public final class StoreScreen extends ListScreen {
    public StoreScreen() {
        super(Texts.storeLabel());
    }
}
