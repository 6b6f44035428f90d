/*
 * Frees a native buffer through the library's free call, then turns a failing status into an
 * exception.
 */
package org.solbetor.miniter.ffi;

public final class RustBufferFreer {
    public static void free(RustBuffer.ByValue buf) {
        // Throws NullPointerException at once when buf is null.
        buf.getClass();
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib.INSTANCE.ffi_miniter_ffi_rustbuffer_free(buf, status);
        RustCallChecker.checkCallStatus(UntypedErrorHandler.INSTANCE, status);
    }
}
