package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.net.ServerSocket;
import java.net.Socket;
import javax.net.ssl.*;

import org.junit.Test;

public class NetworkTest extends GameTest {
    @Test
    public void boardEntrySendsItsRequest() throws Exception {
        tap("3");
        assertArrayEquals(new byte[] {0, 0, 0}, packet(2));
        assertEquals(Texts.loadingText(), dialogText());
    }

    @Test
    public void failedMessageDoesNotStopTheReader() throws Exception {
        message(5, out -> out.writeInt(42));
        message(8, out -> out.writeUTF("Xin chào"));
        assertEquals("Xin chào", dialogText());
    }

    @Test
    public void serverCheckSavesAndConnectsToTheFetchedAddress() throws Exception {
        server = new ServerSocket(0);
        String body = "127.0.0.1:" + server.getLocalPort();
        for (String store : new String[] {"keyStore", "trustStore"}) {
            System.setProperty("javax.net.ssl." + store, "src/test/resources/server.p12");
            System.setProperty("javax.net.ssl." + store + "Password", "secret");
        }
        SSLSocketFactory tls = SSLContext.getDefault().getSocketFactory();
        ServerSocket proxy = new ServerSocket(0);
        new Thread(() -> {
            try (Socket socket = proxy.accept()) {
                readHead(socket);
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\n\r\n".getBytes());
                SSLSocket secure = (SSLSocket) tls.createSocket(socket, null, 0, true);
                secure.setUseClientMode(false);
                readHead(secure);
                secure.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + (body.length() + 1) + "\r\n\r\n" + body + "\n").getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "" + proxy.getLocalPort());
        message(17, out -> { });
        accept();
        assertEquals(body, NetworkHandler.readSavedData());
        message(17, out -> { });
        assertEquals(Texts.serverReset(), dialogText());
    }

    static void readHead(Socket socket) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream()));
        while (!reader.readLine().isEmpty()) {
        }
    }
}
