package unnamed;

/** Stand-in: an R8-merged holder of Kotlin's throw helpers; report is check's failure. */
public final class Logger2 {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
