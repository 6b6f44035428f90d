/*
 * Mirrors a native result record that pairs a RustBuffer.ByValue with a call status, with the
 * field order fixed by FieldOrder for JNA. Unlike the numeric variants, the defaulted return value
 * is a new RustBuffer.ByValue object rather than a zero, so the no-arg constructors leave neither
 * field null. UniffiByValue is the by-value form of the same layout.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultRustBuffer extends Structure {
  public static final int $stable = 8;
  public RustBuffer.ByValue returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of defaultsMask swaps in a new RustBuffer.ByValue and bit 2 swaps in a new status. With
  // mask 3, both nulls passed by the no-arg constructor are replaced.
  public UniffiForeignFutureResultRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public final void uniffiSetValue(UniffiForeignFutureResultRustBuffer other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  public UniffiForeignFutureResultRustBuffer() {
    this(null, null, 3, null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultRustBuffer implements ByValue {
    public static final int $stable = 8;

    public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (defaultsMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
    }

    public UniffiByValue() {
      this(null, null, 3, null);
    }
  }
}
