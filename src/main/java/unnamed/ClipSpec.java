/*
 * An immutable time, amount and tracker; copy builds a new spec that takes each field from the old
 * spec when its keep bit is set and from the argument otherwise.
 */
package unnamed;

/** A clip spec: a time, an amount and the tracker it follows. */
public final class ClipSpec {
    public final long time;
    public final float amount;
    public final Tracker tracker;

    public ClipSpec(long time, float amount, Tracker tracker) {
        this.time = time;
        this.amount = amount;
        this.tracker = tracker;
    }

    /** The data-class copy with defaults: bit 0 of keep keeps the time, bit 1 the amount, bit 3 the tracker. */
    public static ClipSpec copy(ClipSpec spec, long time, float amount, Tracker tracker, int keep) {
        // For keep = 9 (bits 0 and 3), the result has spec's time and tracker with the amount
        // argument; keep = 0 uses all three arguments.
        return new ClipSpec((keep & 1) != 0 ? spec.time : time, (keep & 2) != 0 ? spec.amount : amount, (keep & 8) != 0 ? spec.tracker : tracker);
    }
}
