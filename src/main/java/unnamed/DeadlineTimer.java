/*
 * Holds a deadline on the System.nanoTime clock; remainingNanos gives the time left, floored at
 * zero, or Long.MAX_VALUE when infinite is set. UNSET is one shared, finite instance.
 */
package unnamed;

public final class DeadlineTimer {
    public long deadlineNanos;
    public boolean infinite;

    public final long remainingNanos() {
        return this.infinite
                ? Long.MAX_VALUE
                : Math.max(0L, this.deadlineNanos - System.nanoTime());
    }

    public static final DeadlineTimer UNSET;

    static {
        DeadlineTimer timer = new DeadlineTimer();
        timer.deadlineNanos = -9223372036854775807L;
        timer.infinite = false;
        UNSET = timer;
    }
}
