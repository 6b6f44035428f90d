/*
 * An unchecked exception that only carries a message and adds no fields.
 */
package unnamed;

/**
 * A native method was asked of an object that holds no handle.
 */
public final class NullHandleException extends RuntimeException {
    public NullHandleException(String message) {
        super(message);
    }
}
