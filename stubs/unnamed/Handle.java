package unnamed;

/**
 * Stand-in: the pooled job a PoolHolder holds (PoolHolder's "TrackBuilder", renamed: TrackBuilder is the editor's
 * command builder). CancelAllJobs marks it cancelled and not running, then notifies; changes counts the notices.
 */
public final class Handle {
    public final int kind;
    public boolean cancelled;
    public boolean running;
    public int changes;

    public Handle(int kind) {
        this.kind = kind;
    }

    public void notifyChanged() {
        changes++;
    }
}
