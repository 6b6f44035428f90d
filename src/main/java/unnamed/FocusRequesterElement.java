/*
 * Element that binds a FocusRequesterNode to a FocusRequestToken. create only assigns the token
 * and adds nothing to its requestNodes. update moves an existing node from its old token's
 * requestNodes to the new token's. Equality and hashCode depend only on the token, so two elements
 * with the same token compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends NodeElement {
    public final FocusRequestToken focusRequester;

    public FocusRequesterElement(final FocusRequestToken focusRequester) {
        super();
        this.focusRequester = focusRequester;
    }

    @Override public final ElementNode create()  {
        FocusRequesterNode node = new FocusRequesterNode();
        node.focusRequester = focusRequester;
        return node;
    }

    @Override public final void update(final ElementNode element) {
        FocusRequesterNode node = (FocusRequesterNode) element;
        // Removing before reassigning matters: without it the node would stay listed in the old
        // token's requestNodes after switching tokens.
        node.focusRequester.requestNodes.remove(node);
        node.focusRequester = focusRequester;
        node.focusRequester.requestNodes.add(node);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof FocusRequesterElement)) return false;
        if (!Intrinsics.areEqual(focusRequester, ((FocusRequesterElement) other).focusRequester)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")";
    }
}
