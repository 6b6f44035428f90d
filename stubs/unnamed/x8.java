package unnamed;

/** Stand-in for the app's ComposableSingletons entry (s) that holds the bottom sheet's drag handle, ToolbarIconLambda 3. */
public final class x8 {
    public static final q10 s = new q10(0, false, new ToolbarIconLambda(3));
}
