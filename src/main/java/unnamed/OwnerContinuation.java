package unnamed;

public final class OwnerContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final OutputWriter owner;

    public OwnerContinuation(OutputWriter outputWriter, SuspendFrame continuation) {
        super(continuation);
        this.owner = outputWriter;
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
