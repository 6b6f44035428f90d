package unnamed;

/** Stand-in: the Media3 event interface SeekOnReadyAction implements (a ListenerSet-style consumer of one item). */
public interface OnReadyListener {
    void onSeekReady(Object item);
}
