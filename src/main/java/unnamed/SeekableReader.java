/*
 * Base reader state for extracting timed samples, whose subclasses implement readTimestamp and
 * readSample. A full reset installs a new SampleBuffer(14, false), zeroes positionUs and sets
 * state 0; a partial reset only sets state 1.
 */
package unnamed;

public abstract class SeekableReader {
    public final BufferPool bufferPool = new BufferPool();

    public SampleBuffer buffer = new SampleBuffer(14, false);
    public int state;
    public boolean isEnded;
    public boolean isReady;
    public int flags;

    public long sampleOffset;
    public long positionUs;
    public long lastSeekTimeUs;
    public long pendingStartUs;

    public DataSource source;
    public SeekMap seekTable;
    public ExtractorOutput sink;

    public abstract long readTimestamp(ExtractorInput input);

    public abstract boolean readSample(ExtractorInput input, long timeUs, SampleBuffer buffer) throws ParserException;

    public void setPendingStart(long timeUs) {
        pendingStartUs = timeUs;
    }

    public void reset(boolean full) {
        if (full) {
            buffer = new SampleBuffer(14, false);
            positionUs = 0;
            state = 0;
        } else {
            state = 1;
        }

        // Both reset paths clear these, so a start set by setPendingStart is lost on any reset.
        lastSeekTimeUs = -1;
        pendingStartUs = 0;
    }
}
