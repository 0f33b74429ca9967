package leo.ma2.v9hp;

import android.app.Activity;
import android.os.Bundle;
import android.telephony.SmsManager;

import Team.MA2.corf.R;
import unnamed.*;

public final class TerrainMidlet extends Activity {
    public static Player player;
    public static boolean[] useAltOutfit;
    public static int lastSoundLevel;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        CCanvas.activity = this;
        CCanvas.context = this;
        // Preferences and the player must exist before CCanvas is built, because its screens read
        // them in their constructors.
        Storage.prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        Prefs.servers = getResources().getStringArray(R.array.servers);
        player = new Player();
        player.initEquipment();
        player.userName = Storage.prefs.getString("caroun", "");
        useAltOutfit = new boolean[player.equipment.length];
        OptionsScreen.soundLevel = Storage.prefs.getInt("sound", 3);
        SoundPlayer.setVolume(OptionsScreen.soundLevel);
        // The canvas is built before connecting, so the screens exist when the first dispatched
        // message arrives.
        setContentView(new CCanvas(this));
        String address = NetworkHandler.readSavedData();
        // Falls back to the first configured server. The address must have the form host:port.
        NetworkManager.getInstance().connect(address != null ? address : Prefs.servers[0]);
        new MainMenuScreen().show();
    }

    public static void sendSms(String content, String address, Command ok, Command fail) {
        try {
            // Drops the first six characters of the address. Any exception runs fail and skips ok,
            // so exactly one of the two runs.
            SmsManager.getDefault().sendTextMessage(address.substring(6), null, content, null, null);
        } catch (Exception e) {
            fail.execute();
            return;
        }
        ok.execute();
    }
}
