package unnamed;

import java.util.NoSuchElementException;

/**
 * Stand-in for Kotlin/Compose check and throw helpers: unsupported marks a step that has no code here; fail is
 * require's failure, areEqual Intrinsics.areEqual; checkState and checkArgument are Guava's Preconditions as Media3
 * calls them.
 */
public final class Checks {
    public static void unsupported() {
        throw new UnsupportedOperationException("Not supported");
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static void checkArgument(boolean expression) {
        if (!expression) throw new IllegalArgumentException();
    }

    private Checks() {
    }
}
