/*
 * Shares one typed error handler for native calls.
 */
package unnamed;

import org.solbetor.miniter.ffi.TypedErrorHandler;

/**
 * The error handler of the native calls that report typed errors.
 */
public final class FfiErrors {
    /**
     * Created once when the class is initialised and shared by every caller.
     */
    public static final TypedErrorHandler HANDLER = new TypedErrorHandler();

    private FfiErrors() {
    }
}
