/*
 * Mirrors a native result record of a 64-bit return value in a Java long and a call status, laid
 * out in the order FieldOrder declares for JNA. A signed long reads any value above Long.MAX_VALUE
 * as negative. uniffiSetValue copies the value and shares the status reference. UniffiByValue is
 * the by-value form.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU64 extends Structure {
  public static final int $stable = 8;
  public long returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of defaultsMask yields 0L for returnValue and bit 2 yields a new status. The no-arg constructor
  // passes 3 to default both fields.
  public UniffiForeignFutureResultU64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? 0L : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public final void uniffiSetValue(UniffiForeignFutureResultU64 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultU64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  public UniffiForeignFutureResultU64() {
    this(0L, null, 3, null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultU64 implements ByValue {
    public static final int $stable = 8;

    /**
     * This constructor repeats the outer mask logic, so mask 3 from its no-arg constructor gives
     * 0L and a fresh status object.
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
