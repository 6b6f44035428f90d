package unnamed;

/**
 * Records compare by identity only.
 */
public final class StateRecord extends rw1 {
    public StateRecordNode previous;
    public RecordOwner owner;

    @Override
    public final void g(mw1 node) {
        // Nothing to update; the cast only checks the node type.
        StateRecordNode recordNode = (StateRecordNode) node;
    }

    @Override
    public final mw1 f() {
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
