package unnamed;

import org.solbetor.miniter.ffi.ErrorLifter;

/**
 * The error handler of the native calls that report typed errors.
 */
public final class FfiErrors {
    public static final ErrorLifter HANDLER = new ErrorLifter();

    private FfiErrors() {
    }
}
