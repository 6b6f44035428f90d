package org.solbetor.miniter.ffi;

public interface NullableLifter extends BufferLifter {
  /**
   * Delegates to liftBuffer, so buf is consumed and passed to RustBufferFreer.free here as well.
   */
  default Object lift(RustBuffer.ByValue buf) {
      return this.liftBuffer(buf);
  }
}
