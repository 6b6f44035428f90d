package unnamed;

/** Stand-in: Media3's PlaybackParameters: the speed playback runs at. */
public final class PlaybackSpeed {
    public final float speed;

    public PlaybackSpeed(float speed) {
        // Accepts any speed; Media3 requires one above zero.
        this.speed = speed;
    }
}
