package unnamed;

/** Stand-in for Compose foundation's verticalScroll (the plain tree does not scroll). */
public final class ScrollHelpers {
    public static UiModifier withScroll(UiModifier modifier, PanelTheme state, boolean enabled) {
        return modifier;
    }
}
