package unnamed;

/** Stand-in for Compose ui's SemanticsConfiguration: h maps its keys to their values. */
public final class z73 {
    public final tz1 h = new tz1();
}
