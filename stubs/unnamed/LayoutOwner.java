package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Compose foundation's LazyLayoutItemContentFactory: nodeHolder gives the current item provider. */
public final class LayoutOwner {
    public final Function0 nodeHolder;

    public LayoutOwner(Function0 nodeHolder) {
        this.nodeHolder = nodeHolder;
    }
}
