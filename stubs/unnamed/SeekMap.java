package unnamed;

/** Stand-in: Media3's SeekMap (SeekableReader only stores it). */
public interface SeekMap {
}
