package unnamed;

/** Stand-in for material3's getString: the string of a resource, from the composition's context. */
public final class MaterialStrings {
    public static String getString(int resId, Composer composer) {
        return composer.context.getString(resId);
    }
}
