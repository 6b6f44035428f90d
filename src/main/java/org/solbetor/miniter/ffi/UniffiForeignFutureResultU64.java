package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Same layout as the I64 struct: returnValue first, then callStatus. Keep the list matching the
 * fields.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultU64 extends Structure {
  public static final int $stable = 8;
  public long returnValue;
  public UniffiRustCallStatus.ByValue callStatus;

  // Bit 1 of $mask yields 0L for returnValue and bit 2 yields a new status. The no-arg constructor
  // passes 3 to default both fields.
  public UniffiForeignFutureResultU64(long _returnValue, UniffiRustCallStatus.ByValue _callStatus, int $mask, DefaultConstructorMarker $marker) {
    this(($mask & 1) != 0 ? 0L : _returnValue, ($mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : _callStatus);
  }

  // Reference copy; the status object is shared with other.
  public final void uniffiSetValue(UniffiForeignFutureResultU64 other) {
    this.returnValue = other.returnValue;
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultU64(long _returnValue, UniffiRustCallStatus.ByValue _callStatus) {
    super();
    this.returnValue = _returnValue;
    this.callStatus = _callStatus;
  }

  public UniffiForeignFutureResultU64() {
    this(0L, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultU64 implements ByValue {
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
