package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketSender {
    private static PacketSender instance;
    public final NetworkManager connection = NetworkManager.getInstance();

    public static PacketSender getInstance() {
        if (instance == null) {
            instance = new PacketSender();
        }
        return instance;
    }

    void send(int command, Object... fields) {
        Packet packet = new Packet((byte) command);
        DataOutputStream writer = packet.writer();
        try {
            for (Object field : fields) {
                if (field instanceof Byte) {
                    writer.writeByte((Byte) field);
                } else if (field instanceof Integer) {
                    writer.writeInt((Integer) field);
                } else {
                    writer.writeUTF((String) field);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        connection.send(packet);
    }

    public void requestBoard(byte type, String name) {
        send(2, type, name);
    }

    public void requestClan(int clanId) {
        send(3, clanId);
    }

    public void requestQuickMatch() {
        send(4);
    }

    public void requestMatch(byte mode) {
        send(5, mode);
    }

    public void requestTopList() {
        send(6);
    }

    public void requestClanList(byte page) {
        send(7, page);
    }

    public void requestQuests(byte type, byte id) {
        send(8, type, id);
    }

    public void requestProfile(int userId) {
        send(9, userId);
    }

    public void requestItems(byte a, byte b, byte c, byte d) {
        send(10, a, b, c, d);
    }

    public void requestCharacters(byte a, byte b, byte c) {
        send(11, a, b, c);
    }

    public void requestEvent(byte index, int page) {
        send(12, index, page);
    }

    public void requestRefresh() {
        send(13);
    }

    public void requestPlayer(int playerId) {
        send(14, playerId);
    }
}
