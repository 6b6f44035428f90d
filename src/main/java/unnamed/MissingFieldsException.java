package unnamed;

/**
 * Thrown when a message lacks required fields and the lite runtime cannot tell which ones.
 */
public final class MissingFieldsException extends RuntimeException {
    /**
     * The message is fixed, and no field names are ever attached.
     */
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
