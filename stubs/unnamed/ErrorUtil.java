package unnamed;

/** Stand-in: Kotlin's throw helpers; illegalState is check's failure. */
public final class ErrorUtil {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
