package unnamed;

/**
 * Stand-in for Compose foundation-layout's size modifiers (SizeKt): size, height, sizeIn (its maxHeight
 * left at its default), fillMaxWidth, heightIn (heightRange), width (widthOf), widthIn, fillMaxSize and the export
 * panel's spacer height (minHeight). The bounds stay on the modifier; the plain tree does not
 * measure.
 */
public final class SizeModifiers {
    /** Size bounds in dp (NaN: unbounded), and whether the width fills the space. */
    public static final class Bounds implements ModifierElement {
        public final float minWidth;
        public final float minHeight;
        public final float maxWidth;
        public final float maxHeight;
        public final boolean fillMaxWidth;

        Bounds(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean fillMaxWidth) {
            this.minWidth = minWidth;
            this.minHeight = minHeight;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
            this.fillMaxWidth = fillMaxWidth;
        }

        @Override
        public void applyTo(ComposeNode node) {
        }
    }

    public static final UiModifier fillMaxWidth = new Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN, true);

    public static UiModifier size(UiModifier modifier, float size) {
        return modifier.then(new Bounds(size, size, size, size, false));
    }

    public static UiModifier height(UiModifier modifier, float height) {
        return modifier.then(new Bounds(Float.NaN, height, Float.NaN, height, false));
    }

    public static UiModifier sizeIn(UiModifier modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        // The mask is ignored: a defaulted bound keeps the passed value, where Compose's sizeIn
        // leaves that bound unspecified.
        return modifier.then(new Bounds(minWidth, minHeight, maxWidth, Float.NaN, false));
    }

    /** heightIn(min, max) with the default-arguments mask (bit 0: min left unbounded). */
    public static UiModifier heightRange(UiModifier modifier, float minHeight, float maxHeight, int defaults) {
        // Bit 1 is not read, so a defaulted max keeps the passed value; Compose's heightIn leaves
        // it unspecified.
        return modifier.then(new Bounds(Float.NaN, (defaults & 1) != 0 ? Float.NaN : minHeight, Float.NaN, maxHeight, false));
    }

    public static UiModifier widthOf(UiModifier modifier, float width) {
        return modifier.then(new Bounds(width, Float.NaN, width, Float.NaN, false));
    }

    /** fillMaxWidth and fillMaxSize as the export panel takes them (FillElement's whole-size instances). */
    public static final FillModifier fillWholeMaxWidth = new FillModifier();
    public static final UiModifier fillWholeMaxSize = new FillModifier();

    /** widthIn(max = maxWidth). */
    public static UiModifier widthIn(UiModifier modifier, float maxWidth) {
        return sizeIn(modifier, Float.NaN, Float.NaN, maxWidth, 0);
    }

    /** height as the export panel's spacer takes it: a minimum height. */
    public static UiModifier minHeight(UiModifier modifier, float height) {
        return sizeIn(modifier, Float.NaN, height, Float.NaN, 0);
    }
}
