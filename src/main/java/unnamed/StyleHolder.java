package unnamed;

/**
 * Mutable holder for a style object.
 */
public final class StyleHolder {
    /**
     * This is null until it is assigned. Nothing here sets it.
     */
    public StyleData styleData;
}
