package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for material3's SheetState; the plain tree shows a sheet whenever it is composed. Its value moves between
 * its anchors (all of them here) as it is hidden or expanded, and as its draggable state (the sheet's offset) settles;
 * the two dispatchers are the ones its sheet lambdas store.
 */
public final class SheetState {
    public SheetValue currentValue = SheetValue.Hidden;
    /**
     * All values are anchors at once; material3 derives them from the measured sheet.
     */
    public final Set<SheetValue> anchors = EnumSet.allOf(SheetValue.class);
    public Dispatcher primaryDispatcher;
    public Dispatcher secondaryDispatcher;
    public final AnchoredDraggableState draggableState = new AnchoredDraggableState(this);

    public void hide() {
        draggableState.snapTo(SheetValue.Hidden);
    }

    public void expand() {
        draggableState.snapTo(SheetValue.Expanded);
    }
}
