package unnamed;

/**
 * Stand-in: Media3's SampleStream: fills the buffer with the next sample (-4), or the holder with a format (-5), or
 * has nothing yet (-3).
 */
public interface SampleStream {
    int readData(FormatHolder formatHolder, MetadataInputBuffer buffer, int readFlags);
}
