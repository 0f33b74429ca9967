package unnamed;

/**
 * Single action hook used by menu entries, dialogs and screens.
 */
public interface Command {
    void execute();
}
