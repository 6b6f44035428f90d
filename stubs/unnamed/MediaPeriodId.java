package unnamed;

/** Stand-in: Media3's MediaSource.MediaPeriodId (identifies the period a stream belongs to; nothing reads it). */
public final class MediaPeriodId {
}
