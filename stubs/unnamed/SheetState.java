package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for material3's SheetState; the plain tree shows a sheet whenever it is composed. Its value moves between
 * its anchors (all of them here) as it is hidden or expanded, and as its draggable state (the sheet's offset) settles;
 * the two dispatchers are the ones its sheet lambdas store.
 */
public final class SheetState {
    public Key currentValue = Key.Hidden;
    public final Set<Key> anchors = EnumSet.allOf(Key.class);
    public Dispatcher primaryDispatcher;
    public Dispatcher secondaryDispatcher;
    public final AnchoredDraggableState draggableState = new AnchoredDraggableState(this);

    public void hide() {
        draggableState.snapTo(Key.Hidden);
    }

    public void expand() {
        draggableState.snapTo(Key.Expanded);
    }
}
