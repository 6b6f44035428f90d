package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * FieldOrder fixes the native layout: returnValue first, then callStatus. It must list every
 * public field and match the foreign struct's order.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultI64 extends Structure {
  public static final int $stable = 8;
  public long returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of $mask replaces returnValue with 0L and bit 2 replaces callStatus with a new status.
  // Mask 3, as the no-arg constructor passes, defaults both fields.
  public UniffiForeignFutureResultI64(long _returnValue, UniffiRustCallStatus.ByValue _callStatus, int $mask, DefaultConstructorMarker $marker) {
    this(($mask & 1) != 0 ? 0L : _returnValue, ($mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : _callStatus);
  }

  // Copies references, so this and other end up sharing one callStatus object.
  public final void uniffiSetValue(UniffiForeignFutureResultI64 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultI64(long _returnValue, UniffiRustCallStatus.ByValue _callStatus) {
    super();
    this.returnValue = _returnValue;
    this.callStatus = _callStatus;
  }

  public UniffiForeignFutureResultI64() {
    this(0L, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultI64 implements ByValue {
    public static final int $stable = 8;

    public UniffiByValue(long _returnValue, UniffiRustCallStatus.ByValue _callStatus, int $mask, DefaultConstructorMarker $marker) {
      this(($mask & 1) != 0 ? 0L : _returnValue, ($mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : _callStatus);
    }

    public UniffiByValue(long _returnValue, UniffiRustCallStatus.ByValue _callStatus) {
      super(_returnValue, _callStatus);
    }

    public UniffiByValue() {
      this(0L, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }
  }
}
