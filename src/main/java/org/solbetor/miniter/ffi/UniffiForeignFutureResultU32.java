/*
 * Mirrors a native result record of a 32-bit return value held in a Java int, followed by a call
 * status, in the field order JNA takes from FieldOrder. UniffiByValue is the by-value form of the
 * same layout. uniffiSetValue shares the other instance's status object instead of copying it.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU32 extends Structure {
  public static final int $stable = 8;
  public int returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of defaultsMask sets returnValue to 0 and bit 2 supplies a new status. Mask 3, from the
  // no-arg constructor, defaults both, so callStatus is never left null.
  public UniffiForeignFutureResultU32(int returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public final void uniffiSetValue(UniffiForeignFutureResultU32 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultU32(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  public UniffiForeignFutureResultU32() {
    this(0, null, 3, null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultU32 implements ByValue {
    public static final int $stable = 8;

    public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? 0 : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue(int returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
    }

    public UniffiByValue() {
      this(0, null, 3, null);
    }
  }
}
