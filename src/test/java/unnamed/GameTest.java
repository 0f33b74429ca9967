package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import leo.ma2.v9hp.CCanvas;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the program connected to the test's socket by the saved server record.
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    interface Fields {
        void write(DataOutputStream out) throws IOException;
    }

    ServerSocket server;
    DataInputStream in;
    DataOutputStream out;

    @Before
    public void start() throws Exception {
        server = new ServerSocket(0);
        try (OutputStream record = RuntimeEnvironment.getApplication().openFileOutput("ARMY2", 0)) {
            record.write(("127.0.0.1:" + server.getLocalPort()).getBytes());
        }
        Start.launch();
        accept();
    }

    void accept() throws IOException {
        server.setSoTimeout(5000);
        Socket socket = server.accept();
        socket.setSoTimeout(5000);
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
    }

    byte[] packet(int command) throws IOException {
        assertEquals(command, in.readByte());
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return data;
    }

    void message(int command, Fields fields) throws Exception {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        fields.write(new DataOutputStream(data));
        out.writeByte(command);
        out.writeInt(data.size());
        data.writeTo(out);
        Start.apply("wait 300");
    }

    static void tap(String... lines) throws Exception {
        for (String line : lines) {
            Start.apply(line.contains(" ") ? line : "tap 240 " + (116 + 32 * Integer.parseInt(line)));
        }
    }

    static String dialogText() {
        return ((MessageDialog) CCanvas.activeDialog).text;
    }
}
