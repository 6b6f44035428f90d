package unnamed;

/** Stand-in: the Media3 owner of the current item and of the renderer holder SeekOnReadyAction reaches. */
public final class PlaybackSession {
    public ViewHolder current;
    public RendererHolder callbackHolder;
}
