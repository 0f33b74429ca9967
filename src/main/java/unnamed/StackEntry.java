package unnamed;

public final class StackEntry extends FriendEntry {
}
