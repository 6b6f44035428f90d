package unnamed;

/** Stand-in: kotlinx.coroutines' systemProp (kotlinx.coroutines.internal, internal to Kotlin source), called through. */
public final class PropertyReader {
    /** The property as a long in [min, max], or the default when it is not set; an out-of-range value throws. */
    public static long readLongProperty(String name, long defaultValue, long min, long max) {
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(name, defaultValue, min, max);
    }

    private PropertyReader() {
    }
}
