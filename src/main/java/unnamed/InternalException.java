/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package unnamed;

/**
 * A native call failed outside the typed errors: a panic, an unexpected status or an error from an infallible call.
 */
public final class InternalException extends RuntimeException {
    public InternalException(String message) {
        super(message);
    }
}
