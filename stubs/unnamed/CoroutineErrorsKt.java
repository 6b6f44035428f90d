package unnamed;

/** Stand-in: the throw helpers that R8 outlined from Kotlin's standard library (here the failure of toBooleanStrict). */
public final class CoroutineErrorsKt {
    private CoroutineErrorsKt() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
