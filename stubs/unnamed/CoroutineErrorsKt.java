package unnamed;

/** Stand-in: the throw helpers that R8 outlined from Kotlin's standard library (fail: the failure of toBooleanStrict; throwIllegalState: check's failure). */
public final class CoroutineErrorsKt {
    private CoroutineErrorsKt() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
