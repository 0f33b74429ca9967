package unnamed;

final class GameMenuCommand implements Command {
    private final MainMenuScreen screen;

    GameMenuCommand(MainMenuScreen screen) {
        this.screen = screen;
    }

    @Override
    public void execute() {
        screen.beginClose(false);
    }
}
