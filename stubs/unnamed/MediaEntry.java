package unnamed;

/** Stand-in: Media3's MediaItem: an id, where the media is, and what is known of it. */
public final class MediaEntry {
    public final String mediaId;
    public final ClipSettings clippingConfiguration;
    public final SourceInfo localConfiguration;
    public final LiveSettings liveConfiguration;
    public final MediaMetadata metadata;
    public final RequestMetadata requestMetadata;

    /**
     * Unlike Media3, whose Builder fills in defaults, this public constructor stores each argument
     * as given, nulls included.
     */
    public MediaEntry(String mediaId, ClipSettings clippingConfiguration, SourceInfo localConfiguration, LiveSettings liveConfiguration, MediaMetadata metadata, RequestMetadata requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.metadata = metadata;
        this.requestMetadata = requestMetadata;
    }
}
