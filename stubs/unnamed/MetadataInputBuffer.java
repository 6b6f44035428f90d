package unnamed;

import java.nio.ByteBuffer;

/** Stand-in: Media3's MetadataInputBuffer (a DecoderInputBuffer): a sample's bytes, time and flags (4 = end of stream). */
public final class MetadataInputBuffer {
    public ByteBuffer data;
    public long timeUs;
    public long subsampleOffsetUs;
    public int flags;

    /**
     * bufferReplacementMode is ignored and the buffer always grows, while Media3 throws when
     * replacement is disabled.
     */
    public MetadataInputBuffer(int bufferReplacementMode) {
    }

    public void clear() {
        if (data != null) data.clear();
        timeUs = 0;
        flags = 0;
    }

    public void ensureSpaceForWrite(int length) {
        if (data == null || data.remaining() < length) {
            ByteBuffer bigger = ByteBuffer.allocate((data == null ? 0 : data.position()) + length);
            if (data != null) {
                data.flip();
                bigger.put(data);
            }
            data = bigger;
        }
    }

    public void flip() {
        data.flip();
    }

    public boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
