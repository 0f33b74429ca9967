package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class NetworkManager {
    private static NetworkManager instance;
    /**
     * One writer thread keeps connect, send and disconnect in submission order, so sends queued
     * early still run after connect.
     */
    private final Executor writer = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Socket socket;
    private DataOutputStream out;
    String address;

    public static NetworkManager getInstance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    public void connect(String address) {
        this.address = address;
        int colon = address.indexOf(':');
        // For "host:9000", the host is the text before the first colon and the port is 9000.
        connect(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    public void connect(String host, int port) {
        writer.execute(() -> {
            try {
                // Opens the socket off the main thread. Reading then runs on its own thread.
                Socket s = new Socket(host, port);
                socket = s;
                out = new DataOutputStream(s.getOutputStream());
                DataInputStream in = new DataInputStream(s.getInputStream());
                new Thread(() -> read(in)).start();
            } catch (IOException e) {
                Log.debug(e.toString());
            }
        });
    }

    /**
     * Each frame is one command byte, a 4-byte big-endian length and the payload. Posting to the
     * main looper keeps dispatch order. Any IOException, including close, ends the loop.
     */
    private void read(DataInputStream in) {
        try {
            while (true) {
                byte command = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                main.post(() -> MessageDispatcher.dispatch(command, data));
            }
        } catch (IOException e) {
            Log.debug(e.toString());
        }
    }

    public void disconnect() {
        writer.execute(() -> {
            try {
                // Queued behind pending sends. Closing also ends the reader with an exception.
                socket.close();
            } catch (Exception e) {
                Log.debug(e.toString());
            }
        });
    }

    public void send(Packet packet) {
        byte command = packet.command;
        // Serialized at call time on the calling thread, before queueing.
        byte[] data = packet.toByteArray();
        writer.execute(() -> {
            try {
                // Same framing that read expects. Failures are only logged.
                out.writeByte(command);
                out.writeInt(data.length);
                out.write(data);
                out.flush();
            } catch (Exception e) {
                Log.debug(e.toString());
            }
        });
    }
}
