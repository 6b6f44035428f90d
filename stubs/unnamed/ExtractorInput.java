package unnamed;

/** Stand-in: Media3's ParsableByteArray as the Ogg reader's abstract methods take it. */
public interface ExtractorInput {
}
