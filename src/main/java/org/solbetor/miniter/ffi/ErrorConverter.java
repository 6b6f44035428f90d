/*
 * Decodes a serialized error value from a byte buffer into an exception object. lift and
 * liftBuffer use FfiConverter's default behavior and cast the result to FfiException, while read
 * does the decoding itself. read consumes a 4-byte tag first. Tags 1 to 4 are followed by a 4-byte
 * length and that many UTF-8 message bytes, and tags 5 and 6 carry nothing after the tag. The
 * class is stateless, so the shared INSTANCE serves every call.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

import unnamed.EmptyMessageException;
import kotlin.text.Charsets;
import unnamed.FfiException;
import unnamed.MessageException;

public final class ErrorConverter implements FfiConverter {
    public static final ErrorConverter INSTANCE = new ErrorConverter();

    @Override
    public final Object lift(RustBuffer.ByValue buf) {
        return (FfiException) FfiConverter.super.lift(buf);
    }

    @Override
    public final Object liftBuffer(RustBuffer.ByValue buf) {
        return (FfiException) FfiConverter.super.liftBuffer(buf);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        String message;
        // Tags start at 1. The second MessageException argument does not equal the tag: 1→2, 2→3,
        // 3→0, 4→1.
        // Tags 1 to 4 are the core's Invalid, NotFound, Media and Io errors, each with a message; 5 is Cancelled.
        switch (buf.getInt()) {
            case 1:
                // Each message case reads a length prefix and then exactly that many bytes, which
                // leaves the buffer just past the message; a negative length throws when the array
                // is allocated, and a short buffer throws BufferUnderflowException.
                int invalidLength = buf.getInt();
                byte[] invalidBytes = new byte[invalidLength];
                buf.get(invalidBytes);
                message = new String(invalidBytes, Charsets.UTF_8);
                return new MessageException(message, 2);
            case 2:
                int notFoundLength = buf.getInt();
                byte[] notFoundBytes = new byte[notFoundLength];
                buf.get(notFoundBytes);
                message = new String(notFoundBytes, Charsets.UTF_8);
                return new MessageException(message, 3);
            case 3:
                int mediaLength = buf.getInt();
                byte[] mediaBytes = new byte[mediaLength];
                buf.get(mediaBytes);
                message = new String(mediaBytes, Charsets.UTF_8);
                return new MessageException(message, 0);
            case 4:
                int ioLength = buf.getInt();
                byte[] ioBytes = new byte[ioLength];
                buf.get(ioBytes);
                message = new String(ioBytes, Charsets.UTF_8);
                return new MessageException(message, 1);
            case 5:
                // No payload follows these tags, so only the 4-byte tag has been consumed.
                return new EmptyMessageException(0);
            case 6:
                return new EmptyMessageException(1);
            default:
                // Any other tag, including 0, aborts the whole read instead of returning a value.
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }
}
