package unnamed;

/** Stand-in: the traverse key of Compose foundation's FocusedBoundsObserverNode. */
public final class FocusableKeys {
    public static final NodeKey TRAVERSAL_KEY = new NodeKey("FocusedBoundsObserver");
}
