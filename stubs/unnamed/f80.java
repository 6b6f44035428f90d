package unnamed;

/** Stand-in: an R8-merged holder of kotlin-stdlib functions; W is kotlin.ResultKt.throwOnFailure. */
public final class f80 {
    public static void W(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    private f80() {
    }
}
