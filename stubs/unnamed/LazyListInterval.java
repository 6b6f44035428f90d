package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose foundation's LazyListInterval: its key factory (index within the interval to key), or null. */
public final class LazyListInterval {
    public final Function1 key;

    public LazyListInterval(Function1 key) {
        this.key = key;
    }
}
