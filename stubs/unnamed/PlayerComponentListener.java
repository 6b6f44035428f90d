package unnamed;

/** Stand-in: Media3's ExoPlayerImpl.ComponentListener: what the renderers report to, with the player it belongs to. */
public final class PlayerComponentListener {
    public final MediaEngine owner;

    public PlayerComponentListener(MediaEngine owner) {
        this.owner = owner;
    }
}
