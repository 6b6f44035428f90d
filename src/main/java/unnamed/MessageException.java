/*
 * A native error whose message comes from the msg field instead of the exception's own message,
 * with kind an integer variant tag.
 */
package unnamed;

/**
 * A typed native error that carries the core's message; kind tells the variants apart.
 */
public final class MessageException extends FfiException {
    public final String msg;
    public final int kind;

    public MessageException(String msg, int kind) {
        this.msg = msg;
        this.kind = kind;
    }

    @Override
    public final String getMessage() {
        return this.msg;
    }
}
