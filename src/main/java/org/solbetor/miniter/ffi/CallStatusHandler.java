package org.solbetor.miniter.ffi;

/**
 * Turns an error buffer into an object that RustCallChecker casts to Throwable and throws.
 */
public interface CallStatusHandler {
    Object handle(RustBuffer.ByValue errorBuf);
}
