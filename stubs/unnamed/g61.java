package unnamed;

/** Stand-in for Compose ui's ImageVector under its short R8 name (see ImageVector). */
public final class g61 extends ImageVector {
    g61(f61 builder) {
        super(builder);
    }
}
