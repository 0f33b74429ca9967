package leo.ma2.v9hp;

import android.content.Context;
import android.media.MediaPlayer;

public final class SoundPlayer {
    private static MediaPlayer player;
    private static float volume = 1;

    /**
     * Releases the previous track first so only one plays. create may return null, and then
     * nothing plays until the next call.
     */
    public static void playMusic(Context context, int resId, boolean loop) {
        if (player != null) {
            player.release();
        }
        player = MediaPlayer.create(context, resId);
        if (player != null) {
            player.setLooping(loop);
            player.setVolume(volume, volume);
            player.start();
        }
    }

    public static void setVolume(int level) {
        // Levels 0 to 3 map to 0, 1/3, 2/3 and 1. The level is kept with no player, so the next
        // track starts at it.
        volume = level / 3f;
        if (player != null) {
            player.setVolume(volume, volume);
        }
    }
}
