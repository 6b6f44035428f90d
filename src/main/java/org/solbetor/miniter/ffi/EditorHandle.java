/*
 * Owns a native editor handle, stored as a long, and releases it either on an explicit close or,
 * as a fallback, when the object becomes unreachable. The constructor registers a cleanup object
 * holding the pointer with the shared, lazily created cleaner. close runs that cleanup once the
 * reference count reaches zero. uniffiCloneHandle asks native code for a second handle and checks
 * the call status before returning it.
 */
package org.solbetor.miniter.ffi;

import java.lang.ref.Cleaner;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.CleanableAdapter;
import unnamed.CleanableHandle;
import unnamed.CleanableRef;
import unnamed.CleanerSource;
import unnamed.EditorHandleCleanup;
import unnamed.NullHandleException;
import unnamed.PhantomCleaner;

public final class EditorHandle implements AutoCloseable {
  /**
   * Flipped once by close, so a repeated close does not decrement refCount a second time.
   */
  public final AtomicBoolean closed = new AtomicBoolean(false);

  /**
   * Starts at 1 for this object's own reference, and cleanup runs only when the count drops to 0.
   */
  public final AtomicLong refCount = new AtomicLong(1L);

  public final long handle;

  public final CleanableRef cleanable;

  public EditorHandle(long pointer) {
    this.handle = pointer;
    CleanerSource source = (CleanerSource) UniffiLib.cleanerLazy.getValue();
    EditorHandleCleanup cleanup = new EditorHandleCleanup(pointer);
    CleanableRef cleanableRef;
    // Kind 0 wraps a java.lang.ref.Cleaner; any other kind uses the fallback cleaner.
    switch (source.kind) {
      case 0:
        cleanableRef = new CleanableHandle(Objects.requireNonNull(((Cleaner) source.cleaner).register(this, cleanup)));
        break;
      default:
        cleanableRef = new CleanableAdapter(8, ((PhantomCleaner) source.cleaner).register(this, cleanup));
        break;
    }
    this.cleanable = cleanableRef;
  }

  public final long uniffiCloneHandle() {
    try {
      long handleToClone = this.handle;
      if (handleToClone == 0L) {
        throw new NullHandleException("uniffiCloneHandle() called on NoHandle object");
      }
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      long clonedHandle = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_clone_editorhandle(handleToClone, status);
      // The status is checked right after the native call, so a failure surfaces as an exception
      // instead of a clone value being returned.
      RustCallChecker.checkCallStatus(UntypedErrorHandler.INSTANCE, status);
      return clonedHandle;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final synchronized void close() {
    if (this.closed.compareAndSet(false, true)) {
      if (refCount.decrementAndGet() == 0L) {
        if (this.cleanable != null) {
          this.cleanable.clean();
        }
      }
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
