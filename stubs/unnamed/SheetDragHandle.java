package unnamed;

/** Stand-in for the app's ComposableSingletons entry that holds the bottom sheet's drag handle (content), ToolbarIconLambda 3. */
public final class SheetDragHandle {
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(0, false, new ToolbarIconLambda(3));
}
