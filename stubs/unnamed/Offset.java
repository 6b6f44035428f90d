package unnamed;

/** Stand-in for the holder of the scroll delta (a packed Offset) that a bring-into-view frame updates. */
public final class Offset {
    public long value;
}
