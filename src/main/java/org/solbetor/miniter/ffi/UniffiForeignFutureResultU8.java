/*
 * Mirrors a native result record of an 8-bit return value in a Java byte and a call status, in
 * FieldOrder's order for JNA. Being signed, the byte 0xFF reads as -1. UniffiByValue is the
 * by-value form, and uniffiSetValue shares the other instance's status object.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU8 extends Structure {
  public static final int $stable = 8;
  public byte returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of defaultsMask zeroes returnValue and bit 2 creates a new status. Mask 3 from the
  // no-arg constructors defaults both fields.
  public UniffiForeignFutureResultU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? (byte) 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public final void uniffiSetValue(UniffiForeignFutureResultU8 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultU8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  public UniffiForeignFutureResultU8() {
    this((byte) 0, null, 3, null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultU8 implements ByValue {
    public static final int $stable = 8;

    public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? (byte) 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
    }

    public UniffiByValue() {
      this((byte) 0, null, 3, null);
    }
  }
}
