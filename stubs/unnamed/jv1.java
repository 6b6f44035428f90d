package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for emoji2's flatbuffer MetadataList: h the table position, i its vtable, j the vtable size, k the buffer. */
public final class jv1 {
    public int h;
    public int i;
    public int j;
    public ByteBuffer k;
}
