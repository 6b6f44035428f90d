package unnamed;

/** Stand-in: Media3's Metadata: entries decoded from one sample, with their presentation time. */
public final class TimedMetadata {
    public final long presentationTimeUs;
    public final MetadataEntry[] entries;

    public TimedMetadata(long presentationTimeUs, MetadataEntry[] entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }
}
