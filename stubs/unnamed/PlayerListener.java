package unnamed;

/** Stand-in: Media3's Player.Listener, with the callback shapes PlaybackListener implements; each does nothing by default. */
public interface PlayerListener {
    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onVideoSizeChanged(VideoSize videoSize) {
    }

    /** reason 0: playback moved on by itself (a loop); 1: a seek. */
    default void onPositionDiscontinuity(int reason, PositionInfo oldPosition, PositionInfo newPosition) {
    }

    default void onPlayerError(PlaybackException error) {
    }

    /** 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int playbackState) {
    }

    default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    }

    default void onMetadata(TimedMetadata metadata) {
    }
}
