/*
 * Turns the error buffer of a failed native call into a typed FfiException by lifting it with
 * ErrorConverter, and returns that exception instead of throwing it.
 */
package org.solbetor.miniter.ffi;

import unnamed.FfiException;

/**
 * Lifts an error buffer through ErrorConverter. A result that is not FfiException throws
 * ClassCastException.
 */
public final class TypedErrorHandler implements CallStatusHandler {
    @Override
    public final Object handle(RustBuffer.ByValue errorBuf) {
        // Fails fast on a null buffer before lifting.
        errorBuf.getClass();
        return (FfiException) ErrorConverter.INSTANCE.lift(errorBuf);
    }
}
