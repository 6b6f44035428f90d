package unnamed;

/** Stand-in: Kotlin's coroutine intrinsics (kotlin.coroutines.intrinsics, kotlin-stdlib) under their R8 name. */
public final class f70 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private f70() {
    }
}
