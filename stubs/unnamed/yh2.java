package unnamed;

/** Stand-in for an R8-merged holder: runs a layout's content and ends its node (p); joins a prefix and a number (e). */
public final class yh2 {
    public static void p(int changed, ComposableLambdaImpl content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.end(isNode);
    }

    public static String e(int value, String prefix) {
        return prefix + value;
    }
}
