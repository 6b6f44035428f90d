package unnamed;

/** Stand-in: Media3's Assertions (checkState, and the unreachable branch of a switch). */
public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void unreachable() {
        throw new IllegalStateException();
    }

    private Assertions() {
    }
}
