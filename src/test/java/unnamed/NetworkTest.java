package unnamed;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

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
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/srvip/server.php", exchange -> {
            byte[] body = ("127.0.0.1:" + server.getLocalPort()).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        http.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + http.getAddress().getPort());
        message(17, out -> { });
        accept();
        assertEquals("127.0.0.1:" + server.getLocalPort(), NetworkHandler.readSavedData());
        message(17, out -> { });
        assertEquals(Texts.serverReset(), dialogText());
        http.stop(0);
        System.clearProperty("http.proxyHost");
    }
}
