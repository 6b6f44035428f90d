/*
 * Two immutable longs, start and length, are set once; neither has a range check.
 */
package unnamed;

/** A start and a length (the default kind of ActionTask stores a scale there in millionths). */
public final class Span {
    public final long start;
    public final long length;

    public Span(long start, long length) {
        this.start = start;
        this.length = length;
    }
}
