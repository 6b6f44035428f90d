/*
 * Formats slider fractions as percentage labels, rounded to the nearest whole percent.
 */
package unnamed;

/** Value labels of the sliders. */
public final class FormatUtils {
    /** A fraction as a whole percent: 0.25 gives "25%". */
    public static String fmtPct(float value) {
        return Math.round(value * 100.0F) + "%";
    }
}
