package unnamed;

/** Stand-in: the Media3 event lambda that tells the dispatcher's listener the position playback advances from. */
public final class PostRunnable implements Runnable {
    private final HandlerHolder holder;
    private final long position;

    public PostRunnable(HandlerHolder holder, long position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void run() {
        if (holder.listener != null) holder.listener.accept(position);
    }
}
