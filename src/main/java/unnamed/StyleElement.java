/*
 * Describes a styled layout element backed by StyleOuterNode. create builds a node from the stored
 * state and style, and update pushes this element's values into an existing node. Equality
 * compares both style and state while hashCode uses only the style, so equal elements always hash
 * alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StyleElement extends NodeElement {
    public final StyleState styleState;
    public final Style style;

    public StyleElement(StyleState styleState, Style style) {
        this.styleState = styleState;
        this.style = style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StyleElement)) return false;
        StyleElement element = (StyleElement) other;
        return Checks.areEqual(element.style, this.style) && Checks.areEqual(element.styleState, this.styleState);
    }

    @Override
    public final ElementNode create() {
        return new StyleOuterNode(this.styleState, this.style);
    }

    @Override
    public final void update(ElementNode elementNode) {
        // The style is reassigned and invalidated on every update, even when it has not changed.
        StyleOuterNode node = (StyleOuterNode) elementNode;
        node.style = this.style;
        node.invalidateStyle(false);
        StyleState state = this.styleState;
        // A null state is replaced by a new StyleState(null), so the node is never given a null
        // state from here.
        if (state == null) {
            state = new StyleState(null);
        }
        // Only a changed state triggers the second invalidation and the inner node's invalidation.
        // An outer node reaching this point without an inner node throws IllegalStateException.
        if (!Checks.areEqual(node.styleState, state)) {
            node.styleState = state;
            node.invalidateStyle(false);
            StyleInnerNode innerNode = node.innerNode;
            if (innerNode != null) {
                ExportIcons.invalidateNode(innerNode);
                return;
            }
            Intrinsics.throwIllegalState("StyleOuterNode with no corresponding StyleInnerNode");
        }
    }

    @Override
    public final int hashCode() {
        return this.style.hashCode();
    }

    public final String toString() {
        return "StyleElement(styleState=" + this.styleState + ", style=" + this.style + ")";
    }
}
