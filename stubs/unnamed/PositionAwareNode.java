package unnamed;

/** Stand-in for Compose ui's GlobalPositionAwareModifierNode: told its coordinates when the layout is placed. */
public interface PositionAwareNode {
    void onGloballyPositioned(LayoutCoordinates coordinates);
}
