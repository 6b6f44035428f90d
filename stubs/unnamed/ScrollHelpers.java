package unnamed;

/** Stand-in for Compose foundation's verticalScroll (the plain tree does not scroll). */
public final class ScrollHelpers {
    public static UiModifier verticalScroll(UiModifier modifier, ScrollState state, boolean enabled) {
        return modifier;
    }
}
