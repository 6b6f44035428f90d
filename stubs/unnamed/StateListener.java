package unnamed;

/** Stand-in: the listener an item tells of its changes (origin not identified). */
public interface StateListener {
    void invalidate();

    void bind(ItemState state);
}
