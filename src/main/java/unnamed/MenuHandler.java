package unnamed;

final class MenuHandler implements Command {
    private final MainMenuScreen screen;

    MenuHandler(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void execute() {
        screen.closeMenu();
    }
}
