package unnamed;

/** Stand-in for the app's ComposableSingletons entry (s) that holds the bottom sheet's drag handle, ToolbarIconLambda 3. */
public final class x8 {
    public static final ComposableLambdaImpl s = new ComposableLambdaImpl(0, false, new ToolbarIconLambda(3));
}
