package unnamed;

/** Stand-in for material3's BottomSheetDefaults (INSTANCE): Preview is its DragHandle, a DragHandle node. */
public final class Previews {
    public static final Previews INSTANCE = new Previews();

    public void Preview(UiModifier modifier, float width, float height, Object shape, long color, Composer composer, int changed) {
        // Only a DragHandle node is added; the modifier, size, shape and colour that material3
        // draws the handle with are ignored.
        composer.addNode("DragHandle");
    }
}
