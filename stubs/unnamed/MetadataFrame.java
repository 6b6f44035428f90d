package unnamed;

/** Stand-in: Media3's Id3Frame, an ID3v2 frame with its four-letter id. */
public abstract class MetadataFrame implements MetadataEntry {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }
}
