/*
 * Holds the polling state for an AudioTrack's playback timestamps. setState records a state number
 * from 0 to 4 and picks how often the timestamp should be polled, in microseconds. State 0 also
 * resets the position and timestamp tracking, and the constructor starts in state 0.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTimestampPoller {

    public final AudioTimestampHelper timestampHelper;

    public final Clock clock;

    public final int sampleRate;

    public int state;
    public long pollIntervalUs;
    public long lastTimestampUs;
    public long lastFramePosition;
    public long lastRawPosition;
    public long lastSampleTimeUs;

    public AudioTimestampPoller(AudioTrack track, Clock clock) {
        this.timestampHelper = new AudioTimestampHelper(track);
        this.sampleRate = track.getSampleRate();
        this.clock = clock;

        setState(0);
    }

    public final void setState(int state) {
        this.state = state;

        if (state != 0) {
            // Intervals: state 1 polls every 10 ms, states 2 and 3 every 10 s, and state 4 every
            // 500 ms; any other value reaches Assertions.unreachable.
            if (state == 1) {
                pollIntervalUs = 10000;
            } else if (state == 2 || state == 3) {
                pollIntervalUs = 10000000;
            } else if (state == 4) {
                pollIntervalUs = 500000;
            } else {
                Assertions.unreachable();
            }
        } else {
            // State 0 also clears the tracking fields: lastRawPosition -1 and lastTimestampUs
            // Long.MIN_VALUE + 1. lastSampleTimeUs is set in microseconds (nanoTime / 1000).
            lastFramePosition = 0;
            lastRawPosition = -1;
            lastTimestampUs = -9223372036854775807L;
            lastSampleTimeUs = System.nanoTime() / 1000;
            pollIntervalUs = 10000L;
        }
    }
}
