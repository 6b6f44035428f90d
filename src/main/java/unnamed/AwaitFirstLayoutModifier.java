/*
 * A modifier element that creates an AwaitFirstLayoutModifierNode holding a reference back to this
 * element. The attachedNode and lock fields start null and are not written anywhere in this class.
 * Because equality is identity, each new instance differs from every earlier one.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

/**
 * Compose foundation's AwaitFirstLayoutModifier element; elements compare by identity only.
 */
public final class AwaitFirstLayoutModifier extends NodeElement {
    public AwaitFirstLayoutModifierNode attachedNode;
    public CompletableDeferred lock;

    @Override
    public final void update(ElementNode node) {
        // Nothing to update; the cast only checks the node type.
        AwaitFirstLayoutModifierNode checkedNode = (AwaitFirstLayoutModifierNode) node;
    }

    @Override
    public final ElementNode create() {
        return new AwaitFirstLayoutModifierNode(this);
    }

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with identity equals, since equal elements always share it.
        return 234;
    }
}
