package unnamed;

/** Stand-in for Compose ui-unit's DpOffset (x and y in dp, their float bits packed high and low): the two halves and its text. */
public final class OffsetUtils {
    public static float getXOffset(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float getYOffset(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static String formatOffset(long offset) {
        // Unspecified prints (NaN.dp, NaN.dp), not Compose's DpOffset.Unspecified.
        return "(" + getXOffset(offset) + ".dp, " + getYOffset(offset) + ".dp)";
    }
}
