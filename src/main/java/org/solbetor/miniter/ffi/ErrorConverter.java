package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

import unnamed.EmptyMessageException;
import kotlin.text.Charsets;
import unnamed.FfiException;
import unnamed.MessageException;

/**
 * Turns a Rust error buffer into an exception object: an int tag, then an optional UTF-8 message.
 */
public final class ErrorConverter implements FfiConverter {
    public static final ErrorConverter INSTANCE = new ErrorConverter();

    @Override
    public final Object lift(RustBuffer.ByValue value) {
        return (FfiException) FfiConverter.super.lift(value);
    }

    @Override
    public final Object liftBuffer(RustBuffer.ByValue buffer_) {
        return (FfiException) FfiConverter.super.liftBuffer(buffer_);
    }

    @Override
    public final Object read(ByteBuffer buf) {
        String str;
        // Tags start at 1. The second MessageException argument does not equal the tag: 1→2, 2→3,
        // 3→0, 4→1.
        switch (buf.getInt()) {
            case 1:
                // The message is a 4-byte length followed by that many UTF-8 bytes.
                int len = buf.getInt();
                byte[] buffer = new byte[len];
                buf.get(buffer);
                str = new String(buffer, Charsets.UTF_8);
                return new MessageException(str, 2);
            case 2:
                int len2 = buf.getInt();
                byte[] buffer2 = new byte[len2];
                buf.get(buffer2);
                str = new String(buffer2, Charsets.UTF_8);
                return new MessageException(str, 3);
            case 3:
                int len3 = buf.getInt();
                byte[] buffer3 = new byte[len3];
                buf.get(buffer3);
                str = new String(buffer3, Charsets.UTF_8);
                return new MessageException(str, 0);
            case 4:
                int len4 = buf.getInt();
                byte[] buffer4 = new byte[len4];
                buf.get(buffer4);
                str = new String(buffer4, Charsets.UTF_8);
                return new MessageException(str, 1);
            // Tags 5 and 6 carry no payload, so nothing more is read.
            case 5:
                return new EmptyMessageException(0);
            case 6:
                return new EmptyMessageException(1);
            // Any other tag means the buffer does not match this layout, and reading stops.
            default:
                throw new RuntimeException("invalid error enum value, something is very wrong!!");
        }
    }
}
