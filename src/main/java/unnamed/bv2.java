package unnamed;

/**
 * A timeline range that overlapsRange tests: b its start and c its duration, in microseconds. (The
 * document's Clip reads the same values as start and duration.)
 */
public class bv2 {
    public final long b;
    public final long c;

    public bv2(long b, long c) {
        this.b = b;
        this.c = c;
    }
}
