package unnamed;

import leo.ma2.v9hp.CCanvas;

final class InputStepCommand implements Command {
    private final MainMenuScreen screen;
    private final String[] answers, prompts;
    private int step;

    InputStepCommand(MainMenuScreen screen, String[] answers, String[] prompts) {
        this.screen = screen;
        this.answers = answers;
        this.prompts = prompts;
    }

    @Override
    public void execute() {
        answers[step++] = CCanvas.inputDialog.field.getText();
        if (step < prompts.length) {
            CCanvas.inputDialog.show(prompts[step], this, new InputCancelCommand(screen), 2);
            CCanvas.activeDialog = CCanvas.inputDialog;
        } else {
            PacketSender.getInstance().send(17, (Object[]) answers);
        }
    }
}
