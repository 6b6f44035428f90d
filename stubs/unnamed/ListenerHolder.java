package unnamed;

/** Stand-in: the holder of an item's listener (origin not identified). */
public final class ListenerHolder {
    public Object target;
}
