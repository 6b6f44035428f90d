/*
 * A ready listener for the view holder it receives. It marks the session's frame renderer as
 * prepared and posts a PostRunnable carrying the stored position to the renderer's event handler.
 * Nothing happens if the holder is no longer current or no renderer holder is set.
 */
package unnamed;

import android.os.Handler;

public final class SeekOnReadyAction implements OnReadyListener {
    public final long position;

    public SeekOnReadyAction(long position) {
        this.position = position;
    }

    @Override
    public final void onSeekReady(Object item) {
        ViewHolder viewHolder = (ViewHolder) item;
        PlaybackSession player = viewHolder.player;
        // Only react when this holder is still the session's current one.
        if (viewHolder == player.current) {
            RendererHolder rendererHolder = player.callbackHolder;
            if (rendererHolder != null) {
                FrameRenderer renderer = (FrameRenderer) rendererHolder.target;
                // prepared is set even when the handler turns out to be null and nothing is
                // posted.
                renderer.prepared = true;
                HandlerHolder handlerHolder = renderer.eventHandler;
                Handler handler = handlerHolder.handler;
                if (handler != null) {
                    handler.post(new PostRunnable(handlerHolder, this.position));
                }
            }
        }
    }
}
