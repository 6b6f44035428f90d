package unnamed;

import java.io.ByteArrayOutputStream;

/** Stand-in: the growable byte buffer a ByteEncoder's output goes to; finish gives its bytes. */
public final class Buffer {
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public byte[] finish() {
        return bytes.toByteArray();
    }
}
