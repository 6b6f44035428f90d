/*
 * Mirrors a native result record that carries only a call status, in the layout FieldOrder
 * declares for JNA. It has no return value, so uniffiSetValue copies just the status reference.
 * UniffiByValue is the by-value form.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Structure.FieldOrder({"callStatus"})
public class UniffiForeignFutureResultVoid extends Structure {
  public static final int $stable = 8;
  public UniffiRustCallStatus.ByValue callStatus;

  // With a single field, only bit 1 of defaultsMask is used; it substitutes a new status for callStatus.
  public UniffiForeignFutureResultVoid(UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public final void uniffiSetValue(UniffiForeignFutureResultVoid other) {
    this.callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultVoid(UniffiRustCallStatus.ByValue callStatus) {
    super();
    this.callStatus = callStatus;
  }

  public UniffiForeignFutureResultVoid() {
    // Passing mask 1 means the null argument is always replaced, so a default instance holds a new
    // status object.
    this(null, 1, null);
  }

  public static final class UniffiByValue extends UniffiForeignFutureResultVoid implements ByValue {
    public static final int $stable = 8;

    public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int defaultsMask, DefaultConstructorMarker marker) {
      this((defaultsMask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
      super(callStatus);
    }

    public UniffiByValue() {
      this(null, 1, null);
    }
  }
}
