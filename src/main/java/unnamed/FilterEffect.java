package unnamed;

/**
 * An effect picked in the effect menus, such as a mask preset.
 */
public final class FilterEffect {
    public final RustMaskEffect mask;

    public FilterEffect(RustMaskEffect mask) {
        this.mask = mask;
    }
}
