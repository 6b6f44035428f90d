package unnamed;

/**
 * Stand-in: Media3's BaseRenderer. replaceStream hands the renderer a sample stream and its offset (as the player does
 * when a period starts); resetPosition is a seek. readSource reads the stream.
 */
public abstract class BaseRenderer {
    public final int trackType;
    public final FormatHolder formatHolder = new FormatHolder();
    public long lastResetPositionUs;
    public SampleStream stream;

    public BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    /** Media3's RendererCapabilities.create: the support levels packed into one int. */
    public static int createCapabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareAcceleration) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareAcceleration;
    }

    public final void replaceStream(TrackFormat[] formats, SampleStream stream, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
        this.stream = stream;
        onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
    }

    public final void resetPosition(long positionUs) {
        lastResetPositionUs = positionUs;
        onPositionReset(positionUs, false, true);
    }

    public final void disable() {
        stream = null;
        onDisabled();
    }

    public final int readSource(FormatHolder formatHolder, MetadataInputBuffer buffer, int readFlags) {
        // Media3 adds the stream offset to each buffer's timeUs and records the reading position;
        // this hands back readData's result unchanged, and gives -3 when no stream is set.
        return stream == null ? -3 : stream.readData(formatHolder, buffer, readFlags);
    }

    public abstract String getName();

    public abstract int supportsFormat(TrackFormat format);

    public abstract boolean isReady();

    public abstract boolean isEnded();

    public abstract void onDisabled();

    public abstract void onPositionReset(long positionUs, boolean joining, boolean sampleStreamIsResetToKeyFrame);

    public abstract void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId);

    public abstract void render(long positionUs, long elapsedRealtimeUs);
}
