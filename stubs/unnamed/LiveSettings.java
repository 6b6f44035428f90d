package unnamed;

/** Stand-in: Media3's MediaItem.LiveConfiguration. */
public final class LiveSettings {
    /**
     * Media3 also keeps minimum and maximum offsets and playback speeds.
     */
    public final long targetOffsetMs;

    public LiveSettings(LiveSettingsBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }
}
