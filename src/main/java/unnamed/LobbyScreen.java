package unnamed;

import java.util.Vector;

public final class LobbyScreen extends ListScreen {
    /**
     * Aliases entries as it stands at construction. A later setItems would leave players on the
     * old vector.
     */
    public final Vector players = entries;

    public LobbyScreen() {
        super(Texts.lobbyLabel());
    }
}
