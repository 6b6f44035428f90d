package unnamed;

/** Stand-in for Compose ui's SemanticsConfiguration: props maps its keys to their values. */
public final class SemanticsConfiguration {
    public final tz1 props = new tz1();
}
