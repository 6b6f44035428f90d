/*
 * Holds the exclusive end position of a StepRunner's stepping.
 */
package unnamed;

/** The position a StepRunner stops before. */
public final class TrackingRange {
    public final int end;

    public TrackingRange(int end) {
        this.end = end;
    }
}
