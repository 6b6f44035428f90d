package unnamed;

/** Stand-in: an R8-merged holder of Kotlin helpers; equal is kotlin.jvm.internal.Intrinsics.areEqual. */
public final class ValueUtil {
    public static final ValueUtil INSTANCE = new ValueUtil();

    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    private ValueUtil() {
    }
}
