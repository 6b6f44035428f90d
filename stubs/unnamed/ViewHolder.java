package unnamed;

/** Stand-in: the Media3 item an OnReadyListener receives: it belongs to a playback session. */
public final class ViewHolder {
    public final PlaybackSession player;

    public ViewHolder(PlaybackSession player) {
        this.player = player;
    }
}
