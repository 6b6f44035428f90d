package unnamed;

/** Stand-in for Compose ui-unit's TextUnitType equality. */
public final class TextUnitType {
    public static boolean equals(long type, long other) {
        return type == other;
    }
}
