/*
 * A DelayedTask whose run hands the stored loop to the handler's resumeOn; toString adds the
 * handler's text after DelayedTask's own.
 */
package unnamed;

public final class DelayedResumeTask extends DelayedTask {
    public final ResumeHandle handler;
    public final ThreadLoop loop;

    public DelayedResumeTask(ThreadLoop loop, long delay, ResumeHandle handler) {
        // The delay goes to DelayedTask; this class only stores the loop and handler.
        super(delay);
        this.loop = loop;
        this.handler = handler;
    }

    /**
     * Runs when the delay elapses and resumes the handler on the stored loop.
     */
    @Override
    public final void run() {
        this.handler.resumeOn(this.loop);
    }

    @Override
    public final String toString() {
        return super.toString() + this.handler;
    }
}
