package unnamed;

import java.util.Vector;

public final class TeamMembers {
    static final Vector entries = new Vector();
    final Vector members = new Vector();
}
