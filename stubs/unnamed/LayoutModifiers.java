package unnamed;

/** Stand-in for foundation-layout's Modifier.height(IntrinsicSize): the plain tree does not measure, so the modifier stays as it is. */
public final class LayoutModifiers {
    public static UiModifier intrinsicHeight(UiModifier modifier, IntrinsicBound size) {
        return modifier;
    }

    private LayoutModifiers() {
    }
}
