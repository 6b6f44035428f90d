package unnamed;

/**
 * Stand-in for Compose foundation's throw helpers (androidx.compose.foundation.internal.InlineClassHelperKt), which its
 * checkPrecondition and requirePrecondition call on failure.
 */
public final class InlineClassHelperKt {
    public static void throwIllegalStateException(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgumentException(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIndexOutOfBoundsException(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
