package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/** Stand-in: Media3's AudioTimestampPoller.AudioTimestampWrapper: the track and the timestamp it fills. */
public final class AudioTimestampHelper {
    public final AudioTrack audioTrack;
    public final AudioTimestamp audioTimestamp = new AudioTimestamp();

    public AudioTimestampHelper(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }
}
