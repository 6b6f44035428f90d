/*
 * Handles a failed call whose error buffer carries nothing to read: the buffer is only freed, and
 * a generic InternalException is returned.
 */
package org.solbetor.miniter.ffi;

import unnamed.InternalException;

/**
 * Handles error status from internal buffer calls, which report no typed errors.
 */
public final class UntypedErrorHandler implements CallStatusHandler {
    public static final UntypedErrorHandler INSTANCE = new UntypedErrorHandler();

    @Override
    public final Object handle(RustBuffer.ByValue errorBuf) {
        // getClass is called only so that a null buffer throws NullPointerException before the
        // free.
        errorBuf.getClass();
        // The buffer is freed unread. The exception is returned, not thrown; RustCallChecker
        // throws it.
        RustBufferFreer.free(errorBuf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
