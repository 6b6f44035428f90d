package unnamed;

/** A start and a length (the default kind of ActionTask stores a scale there in millionths). */
public final class Point2 {
    public final long start;
    public final long length;

    public Point2(long start, long length) {
        this.start = start;
        this.length = length;
    }
}
