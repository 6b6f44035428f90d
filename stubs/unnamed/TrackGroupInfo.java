package unnamed;

/** Stand-in: Media3's Tracks.Group: one group of tracks and how many it holds. */
public final class TrackGroupInfo {
    public final TrackGroup mediaTrackGroup;
    public final int length;

    public TrackGroupInfo(TrackGroup mediaTrackGroup) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.length = mediaTrackGroup.formats.length;
    }
}
