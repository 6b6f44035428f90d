package unnamed;

/**
 * Stand-in: the app's alias of Kotlin's kotlin.jvm.internal.DefaultConstructorMarker, the type of the unused last
 * parameter of synthetic default-argument constructors. That class is final, so this is a plain marker: callers pass null.
 */
public final class DefaultArgsMarker {
    private DefaultArgsMarker() {
    }
}
