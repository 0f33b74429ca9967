package unnamed;

final class InputState {
    /**
     * One static value shared by the whole package.
     */
    static boolean blocked;
}
