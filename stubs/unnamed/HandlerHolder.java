package unnamed;

import android.os.Handler;
import java.util.function.LongConsumer;

/** Stand-in: Media3's renderer EventDispatcher: the handler events go through and the listener they reach. */
public final class HandlerHolder {
    public final Handler handler;
    public final LongConsumer listener;

    public HandlerHolder(Handler handler, LongConsumer listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
