package unnamed;

/** Stand-in for the end of Compose ui's Layout (ReusableComposeNode): runs a layout's content and ends its node. */
public final class LayoutKt {
    public static void composeContentAndEnd(int changed, ComposableLambdaImpl content, Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        composer.end(isNode);
    }
}
