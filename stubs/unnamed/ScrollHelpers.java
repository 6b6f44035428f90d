package unnamed;

/** Stand-in for Compose foundation's verticalScroll (the plain tree does not scroll). */
public final class ScrollHelpers {
    public static UiModifier verticalScroll(UiModifier modifier, ScrollPosition state, boolean enabled) {
        return modifier;
    }
}
