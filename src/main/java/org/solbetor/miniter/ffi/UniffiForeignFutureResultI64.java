/*
 * Mirrors a native result record holding a 64-bit return value and a call status, laid out for JNA
 * in the order that FieldOrder gives. That annotation and the field declarations must change
 * together. The nested UniffiByValue subtype is the form passed by value across the native
 * boundary. uniffiSetValue copies both fields from another instance, and the status is shared by
 * reference, not duplicated.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI64 extends Structure {
  public static final int $stable = 8;
  public long returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of defaultsMask replaces returnValue with 0L and bit 2 replaces callStatus with a new status.
  // Mask 3, as the no-arg constructor passes, defaults both fields.
  public UniffiForeignFutureResultI64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? 0L : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public final void uniffiSetValue(UniffiForeignFutureResultI64 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultI64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  public UniffiForeignFutureResultI64() {
    this(0L, null, 3, null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultI64 implements ByValue {
    public static final int $stable = 8;

    /**
     * This constructor applies the mask rule itself, so its no-arg constructor also ends with
     * returnValue 0L and a new status object.
     */
    public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? 0L : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
    }

    public UniffiByValue() {
      this(0L, null, 3, null);
    }
  }
}
