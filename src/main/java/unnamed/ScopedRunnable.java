/*
 * For any index, run calls owner.finish() and then owner.delegate.update(), in that order.
 */
package unnamed;

public final class ScopedRunnable implements Runnable {
    public final ScopeOwner owner;
    public final int index;

    public ScopedRunnable(final ScopeOwner owner, final int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                owner.finish();
                owner.delegate.update();
                return;
            default:
                owner.finish();
                owner.delegate.update();
        }
    }
}
