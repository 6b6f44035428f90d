package unnamed;

/** Stand-in: Compose foundation's notice to the focused-bounds observers above a node. */
public final class TraversalNotifier {
    public static void notifyObservers(FocusableElementNode node, NodeKey key) {
        node.traversalNotices++;
    }
}
