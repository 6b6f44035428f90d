/*
 * ImageConverter, ImageListConverter and the optional converters implement this interface; their
 * overrides only cast what these defaults return.
 */
package org.solbetor.miniter.ffi;

/**
 * A converter whose value crosses the native boundary in a RustBuffer: lift reads it and frees the buffer.
 */
public interface FfiConverter extends BufferLifter {
  /**
   * Delegates to liftBuffer, so buf is consumed and passed to RustBufferFreer.free here as well.
   */
  default Object lift(RustBuffer.ByValue buf) {
      return this.liftBuffer(buf);
  }
}
