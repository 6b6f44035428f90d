package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for emoji2's flatbuffer MetadataList (a flatbuffers Table): bb_pos the table position, vtable_start its
 * vtable, vtable_size the vtable size, bb the buffer.
 */
public final class MetadataList {
    public int bb_pos;
    public int vtable_start;
    public int vtable_size;
    public ByteBuffer bb;
}
