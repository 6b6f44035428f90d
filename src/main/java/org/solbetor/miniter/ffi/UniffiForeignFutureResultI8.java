/*
 * Mirrors a native result record of a signed byte return value followed by a call status, in the
 * field order JNA reads from FieldOrder. Callers build one through a constructor, or fill an
 * existing one with uniffiSetValue, which copies the byte and the status reference from another
 * instance. UniffiByValue is the by-value form of the same layout.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI8 extends Structure {
  public static final int $stable = 8;
  public byte returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of defaultsMask zeroes returnValue and bit 2 supplies a new status. The no-arg constructor
  // passes 3, so both are defaulted and callStatus is never null.
  public UniffiForeignFutureResultI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? (byte) 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public final void uniffiSetValue(UniffiForeignFutureResultI8 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  public UniffiForeignFutureResultI8() {
    this((byte) 0, null, 3, null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultI8 implements ByValue {
    public static final int $stable = 8;

    /**
     * This constructor repeats the outer mask logic, so mask 3 from its no-arg constructor gives
     * returnValue (byte) 0 and a new status object, never null.
     */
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
