package unnamed;

/** Stand-in: Media3's ParsableByteArray (ExtractorOutput only names it). */
public final class ParsableBytes {
}
