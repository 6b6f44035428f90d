package unnamed;

/** Stand-in for Compose ui's LocalAccessibilityManager (a): none here. */
public final class b40 {
    public static final CompositionLocal a = new CompositionLocal(() -> null);
}
