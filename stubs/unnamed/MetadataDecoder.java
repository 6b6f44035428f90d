package unnamed;

/** Stand-in: Media3's MetadataDecoder: one sample's bytes into metadata, or null. */
public interface MetadataDecoder {
    TimedMetadata decode(MetadataInputBuffer buffer);
}
