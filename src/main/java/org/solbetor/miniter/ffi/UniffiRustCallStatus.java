/*
 * Mirrors the native call-status record that JNA fills after each call: a code byte and an error
 * buffer. The helpers read codes 0, 1 and 2.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
  public static final int $stable = 8;
  public static final CallStatusCompanion Companion = new CallStatusCompanion();
  public byte code;
  // Initialized to a new buffer, so the field is never null before native code fills it.
  public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

  public final boolean isSuccess() {
    return this.code == 0;
  }

  public final boolean isError() {
    return this.code == 1;
  }

  public final boolean isPanic() {
    return this.code == 2;
  }

  public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    public static final int $stable = 8;
  }
}
