package unnamed;

/** Stand-in for the app's ComposableSingletons entry that holds the bottom sheet's drag handle (content), ToolbarIconLambda 3. */
public final class SheetDragHandle {
    public static final q10 content = new q10(0, false, new ToolbarIconLambda(3));
}
