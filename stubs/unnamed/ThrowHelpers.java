package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in: the throw helpers of Kotlin's standard library and Guava that kotlin.jvm.internal.Intrinsics
 * has no counterpart for (throwNoSuchElement ends an exhausted iterator; unreachable is the failed exhaustive when;
 * throwIndexOutOfBounds is Guava's checkPositionIndex failure; throwIllegalStateFor is an error(message + value)).
 */
public final class ThrowHelpers {
    private ThrowHelpers() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateFor(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
