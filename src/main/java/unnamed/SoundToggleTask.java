package unnamed;

import Team.MA2.corf.R;
import leo.ma2.v9hp.CCanvas;
import leo.ma2.v9hp.SoundPlayer;
import leo.ma2.v9hp.TerrainMidlet;

final class SoundToggleTask implements Command {
    private OptionsScreen screen;

    SoundToggleTask(OptionsScreen optionsScreen) {
        screen = optionsScreen;
    }

    @Override
    public final void execute() {
        screen.inputLocked = false;
        screen.refreshRequested = true;
        SoundPlayer.playMusic(CCanvas.context, R.drawable.s0, false);
        TerrainMidlet.lastSoundLevel = OptionsScreen.soundLevel;
        // Unlike the mute task, soundLevel is kept. The current level is applied, saved under
        // "sound" and copied to lastSoundLevel.
        SoundPlayer.setVolume(OptionsScreen.soundLevel);
        Prefs.save("sound", OptionsScreen.soundLevel);
        screen.currentMenu = screen.defaultMenu;
        screen.selectedItem = null;
        OptionsScreen.refresh();
    }
}
