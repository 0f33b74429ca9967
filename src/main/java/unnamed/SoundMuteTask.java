package unnamed;

import Team.MA2.corf.R;
import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.SoundPlayer;
import leo.ma2.v9hp.TerrainMidlet;

final class SoundMuteTask implements Command {
    private OptionsScreen screen;

    SoundMuteTask(OptionsScreen optionsScreen) {
        screen = optionsScreen;
    }

    @Override
    public final void execute() {
        screen.inputLocked = false;
        screen.refreshRequested = true;
        SoundPlayer.playMusic(CCanvas.context, R.drawable.s0, false);
        // The current level is kept in lastSoundLevel before soundLevel is zeroed. The zero is
        // what gets saved under "sound".
        TerrainMidlet.lastSoundLevel = OptionsScreen.soundLevel;
        OptionsScreen.soundLevel = 0;
        SoundPlayer.setVolume(0);
        Prefs.save("sound", OptionsScreen.soundLevel);
        screen.currentMenu = screen.defaultMenu;
        screen.selectedItem = null;
        OptionsScreen.refresh();
    }
}
