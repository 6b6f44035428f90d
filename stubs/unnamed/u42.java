package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for Media3's ObuParser.Obu: an AV1 OBU's type and payload. */
public final class u42 {
    public final int type;
    public final ByteBuffer payload;

    public u42(int type, ByteBuffer payload) {
        this.type = type;
        this.payload = payload;
    }
}
