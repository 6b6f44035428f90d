package unnamed;

/** Stand-in: an R8-merged holder of precondition checks (Guava's Preconditions, as Media3 calls them). */
public final class Checks {
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    private Checks() {
    }
}
