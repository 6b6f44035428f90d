package unnamed;

/** Stand-in: Media3's MediaItem.ClippingConfiguration.Builder (the whole file, unclipped). */
public final class ClipSettingsBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
