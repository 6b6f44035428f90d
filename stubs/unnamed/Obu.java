package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for Media3's ObuParser.Obu: an AV1 OBU's type and payload. */
public final class Obu {
    public final int type;
    public final ByteBuffer payload;

    public Obu(int type, ByteBuffer payload) {
        this.type = type;
        this.payload = payload;
    }
}
