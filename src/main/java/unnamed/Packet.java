package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

public final class Packet {
    final byte command;
    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private final DataOutputStream writer = new DataOutputStream(buffer);

    public Packet(byte command) {
        this.command = command;
    }

    public DataOutputStream writer() {
        return writer;
    }

    byte[] toByteArray() {
        return buffer.toByteArray();
    }

    public void cleanup() {
        buffer.reset();
    }
}
