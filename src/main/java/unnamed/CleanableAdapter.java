/*
 * Wraps a PhantomCleanable as a CleanableRef, so that both cleaner backends are cleaned through
 * one interface; clean delegates directly.
 */
package unnamed;

/**
 * A cleanup registered with the fallback PhantomCleaner.
 */
public final class CleanableAdapter implements CleanableRef {
    public final int kind;
    public final PhantomCleanable cleanable;

    public CleanableAdapter(int kind, PhantomCleanable cleanable) {
        this.kind = kind;
        this.cleanable = cleanable;
    }

    @Override
    public final void clean() {
        this.cleanable.clean();
    }
}
