package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in: an R8-merged holder of Kotlin's throw helpers (kotlin-stdlib); unreachable is the failed exhaustive when. */
public final class CoroutineErrorsKt {
    private CoroutineErrorsKt() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
