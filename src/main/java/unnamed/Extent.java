/*
 * Holds a start and a length as two immutable longs.
 */
package unnamed;

/** A start and a length that ActionTask's kind 17 passes on as a Span. */
public final class Extent {
    public final long start;
    public final long length;

    public Extent(long start, long length) {
        this.start = start;
        this.length = length;
    }
}
