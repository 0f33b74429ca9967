package unnamed;

import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

final class MessageDispatcher {
    /**
     * Runs on the main thread. Any exception, including truncated data, is printed and drops only
     * this message.
     */
    static void dispatch(byte command, byte[] data) {
        try {
            dispatch(NetworkHandler.getInstance(), command, new DataInputStream(new ByteArrayInputStream(data)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Java evaluates arguments left to right, so reads happen in wire order. Unknown commands are
     * ignored.
     */
    private static void dispatch(ServerCallbacks h, byte command, DataInputStream in) throws IOException {
        switch (command) {
        case 1: h.onMenuAction(in.readByte()); break;
        case 2: h.onInviteReceived(in.readByte(), in.readByte(), list(in), in.readUTF()); break;
        case 3: h.onInviteSent(in.readByte(), list(in)); break;
        case 4: h.onPlayerState(in.readInt(), in.readByte()); break;
        case 5: h.onPlayerMessage(in.readInt(), in.readUTF()); break;
        case 6: h.onPlayerToggle(in.readInt(), in.readBoolean()); break;
        case 7: h.onSceneChange(read(in, new StackEntry())); break;
        case 8: h.showNotice(in.readUTF()); break;
        case 9: h.showChatLine(in.readUTF(), in.readInt()); break;
        case 10: h.sendSms(in.readUTF(), in.readUTF()); break;
        case 11: h.onPurchaseRequest(in.readUTF(), in.readUTF(), in.readByte()); break;
        case 12: h.onConfirmSms(in.readUTF(), in.readBoolean(), in.readUTF()); break;
        case 13: h.onRosterUpdate(list(in)); break;
        case 14: h.onDialogChoice(in.readByte()); break;
        case 15: h.showMessageBox(in.readUTF()); break;
        case 16: h.askConfirm(in.readUTF(), in.readUTF()); break;
        case 17: h.toggleServerCheck(); break;
        case 18: h.showError(in.readUTF()); break;
        case 19: h.notifyFriends(list(in)); break;
        case 20: h.showLoading(); break;
        case 21: h.showWarning(in.readUTF()); break;
        case 22: h.showTeamList(list(in)); break;
        case 23: h.resetLists(); break;
        case 24: h.loginWithSavedAccount(); break;
        case 25:
            short id = in.readShort();
            // Length-prefixed image. decodeByteArray returns null for bytes it cannot decode.
            byte[] image = new byte[in.readInt()];
            in.readFully(image);
            NetworkHandler.setImage(id, BitmapFactory.decodeByteArray(image, 0, image.length));
            break;
        case 26: NetworkHandler.openResultList(list(in)); break;
        case 27:
            // The two bytes are followed by four short arrays, read in order.
            MainMenuScreen.startTraining(in.readByte(), in.readByte(), shorts(in), shorts(in), shorts(in), shorts(in));
            break;
        case 28:
            // The count is one signed byte. The list replaces slot 7 of menuItems.
            String[] events = new String[in.readByte()];
            for (int i = 0; i < events.length; i++) {
                events[i] = in.readUTF();
            }
            MainMenuScreen.menuItems[7] = events;
            break;
        }
    }

    /**
     * Reads id, then name, and returns the same entry.
     */
    private static <T extends FriendEntry> T read(DataInputStream in, T entry) throws IOException {
        entry.id = in.readInt();
        entry.name = in.readUTF();
        return entry;
    }

    /**
     * The count is one signed byte, so zero or a negative value gives an empty list.
     */
    private static Vector list(DataInputStream in) throws IOException {
        Vector list = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            list.addElement(read(in, new FriendEntry()));
        }
        return list;
    }

    /**
     * The count is one signed byte. A negative count throws, which the outer dispatch catches.
     */
    private static short[] shorts(DataInputStream in) throws IOException {
        short[] values = new short[in.readByte()];
        for (int i = 0; i < values.length; i++) {
            values[i] = in.readShort();
        }
        return values;
    }
}
