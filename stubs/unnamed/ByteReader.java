package unnamed;

/** Stand-in: Media3's DataReader (an extractor's input; ExtractorOutput only names it). */
public interface ByteReader {
}
