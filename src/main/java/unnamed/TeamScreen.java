package unnamed;

import java.util.Vector;

public final class TeamScreen extends ListScreen {
    public String requestId;
    public byte team;
    public int state;
    public boolean needsRefresh;

    public TeamScreen() {
        super(Texts.teamLabel());
    }

    public void setList(int type, Vector list) {
        state = type;
        setItems(list);
    }

    public void setResultList(int type, Vector list) {
        setList(type, list);
    }
}
