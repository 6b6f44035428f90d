package unnamed;

/** Stand-in: Media3's Player.PositionInfo: a playback position in milliseconds. */
public final class PositionInfo {
    /**
     * Media3's PositionInfo also carries media item and period indexes, the content position and
     * ad indexes.
     */
    public final long positionMs;

    public PositionInfo(long positionMs) {
        this.positionMs = positionMs;
    }
}
