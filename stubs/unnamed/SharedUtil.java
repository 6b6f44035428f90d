package unnamed;

/** Stand-in: an outlined step of a data class's hashCode, (hash + Float.hashCode(value)) · multiplier. */
public final class SharedUtil {
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
