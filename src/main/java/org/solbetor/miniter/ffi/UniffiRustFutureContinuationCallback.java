/*
 * JNA callback type that native code invokes with a data value and a poll-result byte.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Callback;

public interface UniffiRustFutureContinuationCallback extends Callback {
  void callback(
      long data,
      byte pollResult
  );
}
