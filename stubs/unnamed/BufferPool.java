package unnamed;

/** Stand-in: Media3's OggPacket (SeekableReader only holds it). */
public final class BufferPool {
}
