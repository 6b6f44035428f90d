/*
 * Wraps a native editor handle. exportJson raises the handle's call count so that it cannot be
 * destroyed mid-call, then calls the native to_json and checks its status. It then lowers the
 * count, running the cleaner at zero, copies the returned buffer into a String, and always frees
 * that buffer.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.Charsets;

import org.solbetor.miniter.ffi.UntypedErrorHandler;
import org.solbetor.miniter.ffi.EditorHandle;
import org.solbetor.miniter.ffi.RustBuffer;
import org.solbetor.miniter.ffi.RustBufferFreer;
import org.solbetor.miniter.ffi.RustCallChecker;
import org.solbetor.miniter.ffi.UniffiLib;
import org.solbetor.miniter.ffi.UniffiRustCallStatus;

/**
 * One native editing session: its editor handle, and the document read back as JSON.
 */
public final class RustSession {
    public final int kind;
    public final Object handle;

    public RustSession(int kind, EditorHandle handle) {
        this.kind = kind;
        this.handle = handle;
    }

    /**
     * The whole document as the native core writes it (to_json), read as raw UTF-8.
     */
    public final String exportJson() {
        final EditorHandle editorHandle = (EditorHandle) this.handle;
        final CleanableRef clean = editorHandle.cleanable;
        final AtomicLong k = editorHandle.refCount;
        // A compare-and-set loop: when another thread changes the count between get and
        // compareAndSet, the attempt simply retries.
        while (true) {
            final long value = k.get();
            // A count of 0 means the handle is already destroyed; the loop exits to the error
            // after it.
            if (value == 0L) {
                break;
            }
            if (value == Long.MAX_VALUE) {
                Errors.raise(EditorHandle.class.getSimpleName() + " call counter would overflow");
            }
            // A successful increment reserves the handle for this call, for example taking the
            // count from 1 to 2, and the finally block brings it back to 1.
            if (k.compareAndSet(value, value + 1L)) {
                RustBuffer.ByValue buf;
                try {
                    final UniffiRustCallStatus status = new UniffiRustCallStatus();
                    buf = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_to_json(editorHandle.uniffiCloneHandle(), status);
                    RustCallChecker.checkCallStatus(UntypedErrorHandler.INSTANCE, status);
                } finally {
                    // The decrement is in finally, so a failed native call still gives its count
                    // back. The call that reaches zero runs the cleaner.
                    if (k.decrementAndGet() == 0L && clean != null) {
                        clean.clean();
                    }
                }
                try {
                    // buf.len is narrowed to int to size the copy.
                    final byte[] bytes = new byte[(int) buf.len];
                    final ByteBuffer bb = buf.asByteBuffer();
                    // Without a byte view, the array stays zero-filled at len bytes.
                    if (bb != null) {
                        bb.get(bytes);
                    }
                    return new String(bytes, Charsets.UTF_8);
                } finally {
                    // The native buffer is freed even when the copy throws.
                    RustBufferFreer.free(buf);
                }
            }
        }
        Errors.raise(EditorHandle.class.getSimpleName() + " object has already been destroyed");
        return null;
    }
}
