package unnamed;

/** Stand-in: an R8-merged holder of Kotlin helpers; areEqual is kotlin.jvm.internal.Intrinsics.areEqual. */
public final class CommonUtils {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    private CommonUtils() {
    }
}
