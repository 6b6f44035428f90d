package unnamed;

/** Stand-in for Compose ui-unit's TextUnitType equality. */
public final class ds3 {
    public static boolean a(long type, long other) {
        return type == other;
    }
}
