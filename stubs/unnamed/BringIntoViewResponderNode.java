package unnamed;

/** Stand-in for Compose foundation's BringIntoViewResponderNode; its responder is the scrolling ContentInViewNode. */
public final class BringIntoViewResponderNode {
    public final ContentInViewNode responder;

    public BringIntoViewResponderNode(ContentInViewNode responder) {
        this.responder = responder;
    }

    /**
     * The rect a child asks to show, in the node's coordinates: the provider's rect (the child's whole size when it
     * gives none) moved by the child's position; null once the child is detached.
     */
    public static GeometryRect findBounds(BringIntoViewResponderNode node, LayoutCoordinates child, BringIntoViewBoundsProvider provider) {
        if (!child.attached) {
            return null;
        }
        GeometryRect rect = provider.invoke();
        if (rect == null) {
            rect = new GeometryRect(0f, 0f, child.width, child.height);
        }
        // Only offsets by the child's position; Compose maps the rect through the layout
        // coordinates, so scale or rotation count there.
        return new GeometryRect(rect.left + child.x, rect.top + child.y, rect.right + child.x, rect.bottom + child.y);
    }
}
