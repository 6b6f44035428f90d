/*
 * A holder of shared marker objects; its constructor is private, so no instance is ever created.
 */
package unnamed;

/** The closing states that a BootstrapHandle's state takes (BootstrapCall sets CLOSING). */
public final class BootstrapStates {
    public static final Object CLOSING = "closing";

    private BootstrapStates() {
    }
}
