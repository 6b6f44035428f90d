package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Records compare by identity only.
 */
public final class StateRecord extends NodeElement {
    public StateRecordNode previous;
    public CompletableDeferred owner;

    @Override
    public final void update(ElementNode node) {
        // Nothing to update; the cast only checks the node type.
        StateRecordNode recordNode = (StateRecordNode) node;
    }

    @Override
    public final ElementNode create() {
        return new StateRecordNode(this);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with identity equals, since equal records always share it.
        return 234;
    }
}
