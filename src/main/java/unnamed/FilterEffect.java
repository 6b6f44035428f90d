/*
 * Bundles a mask with a transform and with the operation and composition applied when the layer is
 * drawn.
 */
package unnamed;

/**
 * An effect layer as the effect controls show it: its mask, the transform (scale, pan, rotate), and
 * the mask's operation and composition. A mask preset from the effect menus starts with
 * the identity transform and the mask's own operation and composition.
 */
public final class FilterEffect {
    public final RustMaskEffect mask;
    public final TransformFilter transform;
    public final RustMaskOperation operation;
    public final RustMaskComposition compositionKind;

    public FilterEffect(RustMaskEffect mask) {
        // The mask must not be null, because its operation and composition are read here.
        this(mask, new TransformFilter(1.0F, 0.0F, 0.0F, 0.0F), mask.operation, mask.composition);
    }

    public FilterEffect(RustMaskEffect mask, TransformFilter transform, RustMaskOperation operation, RustMaskComposition compositionKind) {
        this.mask = mask;
        this.transform = transform;
        this.operation = operation;
        this.compositionKind = compositionKind;
    }
}
