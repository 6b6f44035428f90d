package unnamed;

/**
 * Stand-in for kotlin-stdlib's Result.throwOnFailure (kotlin.ResultKt, which Kotlin source cannot name) for the
 * hand-written suspend bodies in Kotlin: throws the exception of a failed result, else does nothing.
 */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
