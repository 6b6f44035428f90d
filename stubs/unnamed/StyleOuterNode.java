package unnamed;

/**
 * Stand-in for Compose foundation's StyleOuterNode: holds the style and state a StyleElement gives it,
 * and the inner node that draws; invalidateStyle marks the style for resolving again.
 */
public final class StyleOuterNode extends ElementNode {
    public Style style;
    public StyleState styleState;
    public StyleInnerNode innerNode;
    public boolean styleValid;

    public StyleOuterNode(StyleState styleState, Style style) {
        this.styleState = styleState;
        this.style = style;
    }

    public void invalidateStyle(boolean resolveNow) {
        styleValid = resolveNow;
    }
}
