package unnamed;

public final class ThreadTask extends DelayedTask {
    public final ResumeHandle handler;
    public final ThreadLoop thread;

    public ThreadTask(ThreadLoop threadLoop, long delay, ResumeHandle handler) {
        super(delay);
        this.thread = threadLoop;
        this.handler = handler;
    }

    /**
     * Runs when the delay elapses and resumes the handler on the stored loop.
     */
    @Override
    public final void run() {
        this.handler.resumeOn(this.thread);
    }

    @Override
    public final String toString() {
        return super.toString() + this.handler;
    }
}
