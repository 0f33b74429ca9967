package unnamed;

public final class QuestScreen extends ListScreen {
    public QuestScreen() {
        super(Texts.questLabel());
    }
}
