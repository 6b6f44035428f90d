package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in: the throw helpers that R8 outlined from Kotlin's standard library (fail: the failure of
 * toBooleanStrict; throwNoSuchElement ends an exhausted iterator; unreachable is the failed exhaustive when;
 * throwIllegalState: check's failure).
 */
public final class CoroutineErrorsKt {
    private CoroutineErrorsKt() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
