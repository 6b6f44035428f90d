/*
 * Decodes a buffer through the implementer's read method, rejects any leftover bytes, and frees
 * the buffer whether decoding succeeds or throws.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

public interface BufferLifter {
  default Object liftBuffer(RustBuffer.ByValue buf) {
    ByteBuffer byteBuffer = buf.asByteBuffer();
    Object value;
    try {
      value = this.read(byteBuffer);
      if (byteBuffer.hasRemaining()) {
        throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
      }
    } finally {
      RustBufferFreer.free(buf);
    }

    return value;
  }

  Object read(ByteBuffer buf);
}
