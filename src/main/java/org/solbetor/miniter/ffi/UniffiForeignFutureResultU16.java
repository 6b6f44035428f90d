/*
 * Mirrors a native result record of a 16-bit return value and a call status, in the order
 * FieldOrder declares for JNA. A Java short is signed, so a stored bit pattern of 0xFFFF reads
 * back as -1. uniffiSetValue copies the value and the status reference from another instance.
 * UniffiByValue is the by-value form of the same layout.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU16 extends Structure {
  public static final int $stable = 8;
  public short returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of defaultsMask forces returnValue to (short) 0 and bit 2 forces a new status. The no-arg
  // constructor uses 3, so it never leaves callStatus null.
  public UniffiForeignFutureResultU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? (short) 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public final void uniffiSetValue(UniffiForeignFutureResultU16 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultU16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  public UniffiForeignFutureResultU16() {
    this((short) 0, null, 3, null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultU16 implements ByValue {
    public static final int $stable = 8;

    /**
     * This constructor repeats the outer mask rule, so its no-arg constructor with mask 3 also
     * yields returnValue (short) 0 and a new status object.
     */
    public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? (short) 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
    }

    public UniffiByValue() {
      this((short) 0, null, 3, null);
    }
  }
}
