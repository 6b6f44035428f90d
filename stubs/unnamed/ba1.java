package unnamed;

/** Stand-in for Compose ui-unit's IntRect under its short R8 name (see AnchorBounds). */
public final class ba1 extends AnchorBounds {
    public ba1(int left, int top, int right, int bottom) {
        super(left, top, right, bottom);
    }
}
