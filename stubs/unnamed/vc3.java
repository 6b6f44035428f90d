package unnamed;

/** Stand-in for an R8-merged holder of Compose foundation-layout's SizeKt: fillMaxWidth (a), fillMaxSize (c), widthIn (l), height (e). */
public final class vc3 {
    public static final FillModifier a = new FillModifier();
    public static final UiModifier c = new FillModifier();

    public static UiModifier l(UiModifier modifier, float maxWidth) {
        return SizeModifiers.sizeIn(modifier, Float.NaN, Float.NaN, maxWidth, 0);
    }

    public static UiModifier e(UiModifier modifier, float height) {
        return SizeModifiers.sizeIn(modifier, Float.NaN, height, Float.NaN, 0);
    }
}
