package unnamed;

/** Stand-in for an R8-merged holder: kotlin's Intrinsics.areEqual (P). */
public final class cb1 {
    public static boolean P(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
