package unnamed;

import org.solbetor.miniter.ffi.UntypedErrorHandler;
import org.solbetor.miniter.ffi.RustCallChecker;
import org.solbetor.miniter.ffi.UniffiLib;
import org.solbetor.miniter.ffi.UniffiRustCallStatus;

/**
 * Frees the native editor handle it holds when run.
 */
public final class EditorHandleCleanup implements Runnable {
    public final long handle;

    public EditorHandleCleanup(long handle) {
        super();
        this.handle = handle;
    }

    @Override
    public void run() {
        long ptr = this.handle;
        // A zero handle has nothing to free and makes no native call.
        if (ptr != 0L) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_free_editorhandle(ptr, status);
            RustCallChecker.checkCallStatus(UntypedErrorHandler.INSTANCE, status);
        }
    }
}
