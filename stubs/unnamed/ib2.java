package unnamed;

/** Stand-in for the Compose runtime's CompositionLocalMap; nothing provides locals yet, so it is empty. */
public final class ib2 extends LocalValueMap {
    public static final ib2 EMPTY = new ib2();
}
