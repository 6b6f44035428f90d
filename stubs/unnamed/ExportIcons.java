package unnamed;

/** Stand-in: an R8-merged holder of statics; invalidateNode is Compose ui's invalidateLayer (the node draws again). */
public final class ExportIcons {
    public static void invalidateNode(StyleInnerNode node) {
        node.layerValid = false;
    }
}
