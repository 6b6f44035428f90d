package unnamed;

/** Stand-in for Guava's checkState failure (throws IllegalStateException without message). */
public final class ep2 {
    public static void o() {
        throw new IllegalStateException();
    }
}
