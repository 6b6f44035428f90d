package unnamed;

/** Stand-in: Media3's MediaItem.LiveConfiguration.Builder (unset: not a live stream). */
public final class LiveSettingsBuilder {
    public long targetOffsetMs = -9223372036854775807L;
}
