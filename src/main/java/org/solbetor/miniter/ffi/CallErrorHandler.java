package org.solbetor.miniter.ffi;

import unnamed.InternalException;

/**
 * Handles error status from internal buffer calls, which report no typed errors.
 */
public final class CallErrorHandler implements CallStatusHandler {
    public static final CallErrorHandler INSTANCE = new CallErrorHandler();

    @Override
    public final Object handle(RustBuffer.ByValue errorBuf) {
        errorBuf.getClass();
        RustBuffer.Companion.getClass();
        // The buffer is freed unread. The exception is returned, not thrown; RustCallChecker
        // throws it.
        RustBufferFreer.free(errorBuf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
