package unnamed;

/** Stand-in: Compose ui's LayoutCoordinates, as far as the focusable node asks whether its node is attached. */
public final class CoordinatesHolder {
    public final FocusableElementNode node;

    public CoordinatesHolder(FocusableElementNode node) {
        this.node = node;
    }

    public FocusableElementNode getNode() {
        return node;
    }
}
