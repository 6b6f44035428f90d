package unnamed;

/** Stand-in: a step of a data class's hashCode: adds a boolean's hash to the hash so far, then scales it. */
public final class HashHelper {
    private HashHelper() {
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
