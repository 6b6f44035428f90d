package unnamed;

/**
 * Stand-in: an R8-merged holder of Kotlin helpers; equal and areEqual are kotlin.jvm.internal.Intrinsics.areEqual,
 * throwUninitialized lateinit's failure.
 */
public final class ValueUtil {
    public static boolean equal(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    private ValueUtil() {
    }
}
