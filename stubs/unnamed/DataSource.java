package unnamed;

/** Stand-in: Media3's ExtractorOutput, as SeekableReader stores it. */
public interface DataSource {
}
