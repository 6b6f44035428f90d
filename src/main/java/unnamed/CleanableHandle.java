/*
 * Wraps a Cleaner.Cleanable as a CleanableRef. Cleaner runs a registered action at most once,
 * however often clean is called.
 */
package unnamed;

import java.lang.ref.Cleaner;

/**
 * A cleanup registered with java.lang.ref.Cleaner.
 */
public final class CleanableHandle implements CleanableRef {
    public final Cleaner.Cleanable cleanable;

    public CleanableHandle(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }

    @Override
    public final void clean() {
        this.cleanable.clean();
    }
}
