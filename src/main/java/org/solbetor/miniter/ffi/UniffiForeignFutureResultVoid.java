package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Only a status field exists, so the native layout is just the call status.
 */
@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureResultVoid extends Structure {
  public static final int $stable = 8;
  public UniffiRustCallStatus.ByValue callStatus;

  // With a single field, only bit 1 of $mask is used; it substitutes a new status for _callStatus.
  public UniffiForeignFutureResultVoid(UniffiRustCallStatus.ByValue _callStatus, int $mask, DefaultConstructorMarker $marker) {
    this(($mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : _callStatus);
  }

  public final void uniffiSetValue(UniffiForeignFutureResultVoid other) {
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultVoid(UniffiRustCallStatus.ByValue _callStatus) {
    super();
    this.callStatus = _callStatus;
  }

  // Passes mask 1 rather than 3, since there is only one field to default.
  public UniffiForeignFutureResultVoid() {
    this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultVoid implements ByValue {
    public static final int $stable = 8;

    public UniffiByValue(UniffiRustCallStatus.ByValue _callStatus, int $mask, DefaultConstructorMarker $marker) {
      this(($mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : _callStatus);
    }

    public UniffiByValue(UniffiRustCallStatus.ByValue _callStatus) {
      super(_callStatus);
    }

    public UniffiByValue() {
      this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
    }
  }
}
