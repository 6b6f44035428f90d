package unnamed;

/** Stand-in: a Media3 renderer as SeekOnReadyAction marks it: prepared, and the dispatcher of its events. */
public final class FrameRenderer {
    public boolean prepared;
    public final HandlerHolder eventHandler;

    public FrameRenderer(HandlerHolder eventHandler) {
        this.eventHandler = eventHandler;
    }
}
