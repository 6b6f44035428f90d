/*
 * Copies a Java string into a newly allocated native buffer as UTF-8. Encoding happens first so
 * that the exact byte count is known. The library is then asked to allocate that many bytes, the
 * call status is checked, and the encoded bytes are written into the buffer's memory. The filled
 * buffer is returned to the caller.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import lombok.SneakyThrows;

import kotlin.text.Charsets;

public abstract class StringLowerer implements BufferLifter {
    @SneakyThrows
    public static RustBuffer.ByValue lowerString(String str) {
        CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
        // Unpaired surrogates raise CharacterCodingException, which escapes unchecked through
        // SneakyThrows, instead of being silently replaced.
        encoder.onMalformedInput(CodingErrorAction.REPORT);
        ByteBuffer byteBuf = encoder.encode(CharBuffer.wrap(str));
        // The limit is the encoded byte count, not the char count; for example "é" gives 2.
        long size = byteBuf.limit();
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue rbuf = UniffiLib.INSTANCE.ffi_miniter_ffi_rustbuffer_alloc(size, status);
        RustCallChecker.checkCallStatus(UntypedErrorHandler.INSTANCE, status);
        // A null data pointer is checked here because asByteBuffer below needs real memory to
        // write into.
        if (rbuf.data == null) {
            throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
        }
        ByteBuffer dest = rbuf.asByteBuffer();
        dest.put(byteBuf);
        return rbuf;
    }
}
