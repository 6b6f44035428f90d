package unnamed;

/** Stand-in for an R8-merged holder: material3's getString (B, from the composition's context) and Guava's saturated add (r). */
public final class ma0 {
    public static String B(int resId, Composer composer) {
        return composer.context.getString(resId);
    }

    public static int r(int a, int b) {
        long sum = (long) a + b;
        return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, sum));
    }
}
