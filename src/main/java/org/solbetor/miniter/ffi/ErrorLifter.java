package org.solbetor.miniter.ffi;

import unnamed.FfiConverters;

/**
 * Lifts an error buffer through ErrorConverter. A result that is not FfiConverters throws
 * ClassCastException.
 */
public final class ErrorLifter implements CallStatusHandler {
    @Override
    public final Object handle(RustBuffer.ByValue errorBuf) {
        // Fails fast on a null buffer before lifting.
        errorBuf.getClass();
        Object lift = ErrorConverter.INSTANCE.lift(errorBuf);
        return (FfiConverters) lift;
    }
}
