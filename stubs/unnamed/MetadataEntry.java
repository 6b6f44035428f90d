package unnamed;

/** Stand-in: Media3's Metadata.Entry: one decoded item; a wrapped entry carries another format's bytes. */
public interface MetadataEntry {
    default TrackFormat getWrappedMetadataFormat() {
        return null;
    }

    default byte[] getWrappedMetadataBytes() {
        return null;
    }

    /** Puts what this entry says about the media (title, ...) into the builder. */
    default void populateMediaMetadata(MediaMetadataBuilder builder) {
    }
}
