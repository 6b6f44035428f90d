/*
 * The suspended-call frame of RecentProjects.save. It keeps the resume result, the state label and
 * the owner whose save it re-enters.
 */
package unnamed;

public final class SaveContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final RecentProjects owner;

    public SaveContinuation(RecentProjects owner, SuspendFrame completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * RecentProjects.save's frame: the sign bit of label tells save that it is being resumed.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The result is stored before the sign bit is set, so save reads both when it is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.save(this);
    }
}
