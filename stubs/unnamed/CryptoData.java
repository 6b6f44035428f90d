package unnamed;

/** Stand-in: Media3's TrackOutput.CryptoData (ExtractorOutput only names it). */
public final class CryptoData {
}
