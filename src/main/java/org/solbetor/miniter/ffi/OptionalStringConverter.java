/*
 * Reads a string that may be absent from a native buffer and decodes its bytes as UTF-8. lift and
 * liftBuffer only cast the default result to String.
 */
package org.solbetor.miniter.ffi;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

public final class OptionalStringConverter implements FfiConverter {
  public static final OptionalStringConverter INSTANCE = new OptionalStringConverter();

  @Override
  public final Object read(ByteBuffer buf) {
    // Layout: a flag byte (0 means null), a 4-byte length, then that many UTF-8 bytes. For
    // example, "ab" takes 1 + 4 + 2 = 7 bytes.
    int flag = buf.get();
    if (flag == 0) {
      return null;
    }
    // The length counts bytes, not characters, so each character outside ASCII adds more than one
    // byte.
    byte[] bytes = new byte[buf.getInt()];
    buf.get(bytes);
    return new String(bytes, Charsets.UTF_8);
  }

  @Override
  public final Object lift(RustBuffer.ByValue buf) {
    return (String) FfiConverter.super.lift(buf);
  }

  @Override
  public final Object liftBuffer(RustBuffer.ByValue buf) {
    return (String) FfiConverter.super.liftBuffer(buf);
  }
}
