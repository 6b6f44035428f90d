package unnamed;

/** Stand-in for material3's getString (B, from the composition's context). */
public final class ma0 {
    public static String B(int resId, i11 composer) {
        return composer.context.getString(resId);
    }
}
