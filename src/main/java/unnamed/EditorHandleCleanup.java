/*
 * When run, frees a native editor handle through the UniFFI library unless the handle is zero,
 * then passes the call status to RustCallChecker with UntypedErrorHandler.
 */
package unnamed;

import org.solbetor.miniter.ffi.UntypedErrorHandler;
import org.solbetor.miniter.ffi.RustCallChecker;
import org.solbetor.miniter.ffi.UniffiLib;
import org.solbetor.miniter.ffi.UniffiRustCallStatus;

public final class EditorHandleCleanup implements Runnable {
    public final long handle;

    public EditorHandleCleanup(long handle) {
        super();
        this.handle = handle;
    }

    @Override
    public void run() {
        if (handle != 0L) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_free_editorhandle(handle, status);
            RustCallChecker.checkCallStatus(UntypedErrorHandler.INSTANCE, status);
        }
    }
}
