package unnamed;

import java.util.NoSuchElementException;

/** Stand-in: an R8-merged holder of Kotlin's throw helpers; throwNoSuchElement ends an exhausted iterator. */
public final class CoroutineErrorsKt {
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    private CoroutineErrorsKt() {
    }
}
