package unnamed;

/** Stand-in for Compose ui-unit's Dp equality (Dp.equals-impl0: the floats compared by value). */
public final class DpMath {
    public static boolean dpEquals(float first, float second) {
        return Float.compare(first, second) == 0;
    }
}
