package unnamed;

/**
 * Stand-in: Media3 listener events: kind 10 tells of the player's new media metadata (the value is the
 * component listener), kind 11 hands on decoded metadata.
 */
public final class ListenerEventAction implements ListenerSet.Event {
    private final int kind;
    private final Object value;

    public ListenerEventAction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void invoke(PlayerListener listener) {
        if (kind == 10) {
            listener.onMediaMetadataChanged(((PlayerComponentListener) value).owner.mediaMetadata);
        } else {
            listener.onMetadata((TimedMetadata) value);
        }
    }
}
