package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in: Compose ui's observeReads: runs block (the plain tree re-runs everything, so reads need no observer). */
public final class NodeObservers {
    public static void observeReads(Object node, Function0 block) {
        block.invoke();
    }
}
