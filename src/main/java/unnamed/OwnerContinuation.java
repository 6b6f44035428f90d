package unnamed;

public final class OwnerContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final RecentProjects owner;

    public OwnerContinuation(RecentProjects recentProjects, SuspendFrame continuation) {
        super(continuation);
        this.owner = recentProjects;
    }

    /**
     * The sign bit of label tells write that this frame is being resumed.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(this);
    }
}
