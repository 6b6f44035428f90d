package unnamed;

/** Stand-in for ScopedRunnable's owner (origin unknown): its finish step and the delegate updated after it. */
public abstract class ScopeOwner {
    public Delegate delegate;

    public abstract void finish();

    public interface Delegate {
        void update();
    }
}
