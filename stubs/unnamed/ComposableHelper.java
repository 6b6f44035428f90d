package unnamed;

/** Stand-in: an R8-merged holder; combine is one step of a data class's hashCode, (hash + value) * multiplier. */
public final class ComposableHelper {
    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
