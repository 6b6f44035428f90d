/*
 * Maps a native call's status onto Java control flow. On success it returns quietly. On an error
 * status it passes the error buffer to the caller's handler and throws what the handler returns.
 * On a panic it throws InternalException, using the buffer's UTF-8 text when there is any. Any
 * other status also throws InternalException. SneakyThrows lets checked throwables escape without
 * a throws clause.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

import lombok.SneakyThrows;

import kotlin.text.Charsets;
import unnamed.InternalException;

public abstract class RustCallChecker {
    @SneakyThrows
    public static final void checkCallStatus(final CallStatusHandler errorHandler, UniffiRustCallStatus status) {
        if (status.isSuccess()) {
            return;
        }
        if (status.isError()) {
            // The handler must return a Throwable, or this cast fails with ClassCastException.
            throw (Throwable) errorHandler.handle(status.error_buf);
        }
        if (!status.isPanic()) {
            StringBuilder sb = new StringBuilder("Unknown rust call status: ");
            sb.append(status);
            sb.append(".code");
            throw new InternalException(sb.toString());
        }
        // An empty buffer means no panic text was supplied, so the generic message further down is
        // used.
        if (status.error_buf.len > 0) {
            RustBuffer.ByValue errorBuf = status.error_buf;
            String message;
            // The panic message fills the whole buffer; the buffer is freed even if reading fails.
            try {
                byte[] bytes = new byte[(int) errorBuf.len];
                ByteBuffer buf = errorBuf.asByteBuffer();
                buf.get(bytes);
                message = new String(bytes, Charsets.UTF_8);
            } finally {
                RustBufferFreer.free(errorBuf);
            }
            throw new InternalException(message);
        }
        throw new InternalException("Rust panic");
    }
}
