package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Field order defines the native layout: returnValue, then callStatus.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU16 extends Structure {
  public static final int $stable = 8;
  public short returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of $mask forces returnValue to (short) 0 and bit 2 forces a new status. The no-arg
  // constructor uses 3, so it never leaves callStatus null.
  public UniffiForeignFutureResultU16(short _returnValue, UniffiRustCallStatus.ByValue _callStatus, int $mask, DefaultConstructorMarker $marker) {
    this(($mask & 1) != 0 ? (short) 0 : _returnValue, ($mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : _callStatus);
  }

  // Assigns by reference, so callStatus ends up shared with other.
  public final void uniffiSetValue(UniffiForeignFutureResultU16 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultU16(short _returnValue, UniffiRustCallStatus.ByValue _callStatus) {
    super();
    this.returnValue = _returnValue;
    this.callStatus = _callStatus;
  }

  public UniffiForeignFutureResultU16() {
    this((short) 0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultU16 implements ByValue {
    public static final int $stable = 8;

    public UniffiByValue(short _returnValue, UniffiRustCallStatus.ByValue _callStatus, int $mask, DefaultConstructorMarker $marker) {
      this(($mask & 1) != 0 ? (short) 0 : _returnValue, ($mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : _callStatus);
    }

    public UniffiByValue(short _returnValue, UniffiRustCallStatus.ByValue _callStatus) {
      super(_returnValue, _callStatus);
    }

    public UniffiByValue() {
      this((short) 0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }
  }
}
