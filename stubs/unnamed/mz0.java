package unnamed;

/** Stand-in: an R8-merged holder of Kotlin's throw helpers; q throws IllegalStateException with the message. */
public final class mz0 {
    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    private mz0() {
    }
}
