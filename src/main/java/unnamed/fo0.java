package unnamed;

/** The closing states a BootstrapHandle's state takes (R8 name kept from BootstrapCall); h: closing. */
public final class fo0 {
    public static final Object h = "closing";

    private fo0() {
    }
}
