/*
 * Gives the program one shared way to fail with IllegalStateException.
 */
package unnamed;

/**
 * Raises an IllegalStateException with the given message.
 */
public final class Errors {
    private Errors() {
    }

    /**
     * Always throws, so a call never returns normally.
     */
    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}
