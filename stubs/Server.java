// Stand-in for the game's server: prints the packets of clients and sends each typed line to them,
// a command and typed fields: "8 s:Xin chào" (b: byte, h: short, i: int, z: boolean, s: string,
// f: a file's bytes after their length). java stubs/Server.java PORT
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

public class Server {
    static final List<DataOutputStream> clients = new CopyOnWriteArrayList<>();

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0]);
        ServerSocket server = new ServerSocket(port);
        new Thread(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    clients.add(out);
                    new Thread(() -> read(socket, out)).start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            try {
                send(line.split(" (?=[bhizsf]:)"));
            } catch (Exception e) {
                System.out.println("not sent: " + e);
            }
        }
    }

    static void read(Socket socket, DataOutputStream out) {
        try {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            while (true) {
                byte command = in.readByte();
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                System.out.println("packet " + command + " " + Arrays.toString(data));
            }
        } catch (Exception e) {
            clients.remove(out);
            System.out.println("client gone: " + e);
        }
    }

    static void send(String[] fields) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (int i = 1; i < fields.length; i++) {
            String value = fields[i].substring(2);
            switch (fields[i].charAt(0)) {
            case 'b': out.writeByte(Integer.parseInt(value)); break;
            case 'h': out.writeShort(Integer.parseInt(value)); break;
            case 'i': out.writeInt(Integer.parseInt(value)); break;
            case 'z': out.writeBoolean(Boolean.parseBoolean(value)); break;
            case 's': out.writeUTF(value); break;
            default:
                byte[] file = Files.readAllBytes(Paths.get(value));
                out.writeInt(file.length);
                out.write(file);
            }
        }
        for (DataOutputStream client : clients) {
            synchronized (client) {
                client.writeByte(Integer.parseInt(fields[0].trim()));
                client.writeInt(bytes.size());
                bytes.writeTo(client);
                client.flush();
            }
        }
        System.out.println("sent to " + clients.size());
    }
}
