package unnamed;

/** Stand-in for Compose ui's Placeable.PlacementScope: place puts a child at (x, y) in its parent. */
public final class PlacementReceiver {
    public final LayoutDirection layoutDirection;

    public PlacementReceiver(LayoutDirection layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public static void place(PlacementReceiver scope, MeasuredChild child, int x, int y) {
        child.x = x;
        child.y = y;
    }
}
