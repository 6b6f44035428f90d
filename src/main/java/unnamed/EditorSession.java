/*
 * Wraps a native editor handle kept in a shared SessionStore and mirrors its document as a decoded
 * Project. create and loadFromJson build a new handle, install it in the store under its lock and
 * refresh. dispatch, undo and redo call into the handle and then refresh, while getDurationUs only
 * reads. Every refresh exports the native document as JSON, decodes it with jsonCodec and
 * publishes it to documentState, which documentFlow exposes read-only. Each call on an existing
 * handle first takes a slot on the handle's call counter and gives it back afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import org.solbetor.miniter.ffi.UntypedErrorHandler;
import org.solbetor.miniter.ffi.EditorHandle;
import org.solbetor.miniter.ffi.TypedErrorHandler;
import org.solbetor.miniter.ffi.RustCallChecker;
import org.solbetor.miniter.ffi.StringLowerer;
import org.solbetor.miniter.ffi.UniffiLib;
import org.solbetor.miniter.ffi.UniffiRustCallStatus;

/**
 * Holds the active Rust editing session and the decoded document state.
 */
public final class EditorSession {
    /**
     * Shared holder of the active session; this class swaps it only while holding store.lock.
     */
    public final SessionStore store;
    public final Json jsonCodec;
    public final TrackBuilder commandBuilder;
    /**
     * Latest decoded Project, null until the first successful refresh.
     */
    public final MutableStateFlow documentState;
    public final ReadOnlyFlowState documentFlow;

    public EditorSession(final SessionStore store) {
        this.store = store;
        this.jsonCodec = JsonKt.Json(Json.Default, new BuilderAction(19));
        this.commandBuilder = new TrackBuilder(this.jsonCodec);
        this.documentState = StateFlowKt.MutableStateFlow(null);
        this.documentFlow = new ReadOnlyFlowState(this.documentState, null);
    }

    /**
     * Starts a new Rust session from the given string and refreshes the document state.
     *
     * @param name The project's name (or a whole document as JSON), passed to the native editor constructor.
     */
    public final void create(final String name) {
        // Forces a null check on name before any native call.
        name.getClass();
        final SessionStore store = this.store;
        final UntypedErrorHandler errorHandler = UntypedErrorHandler.INSTANCE;
        final UniffiRustCallStatus status = new UniffiRustCallStatus();
        // The name is lowered to the native string form, and the constructor reports failure
        // through status, which is checked with the untyped error handler before the handle is
        // wrapped.
        final long nativeHandle = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_constructor_editorhandle_new(StringLowerer.lowerString(name),
                status);
        RustCallChecker.checkCallStatus(errorHandler, status);
        final EditorHandle editorHandle = new EditorHandle(nativeHandle);
        final RustSession session = new RustSession(1, editorHandle);
        synchronized (store.lock) {
            store.session = session;
        }
        // Refreshing right away means documentState holds the new document as soon as create
        // returns.
        this.refreshState();
    }

    /**
     * Sends one command string to the native editor and then republishes the document; without a
     * session it raises "No active Rust session".
     */
    public final void dispatch(final String command) {
        final RustSession session = this.store.getSession();
        if (session != null) {
            final EditorHandle editorHandle = (EditorHandle) session.handle;
            final CleanableRef cleanable = editorHandle.cleanable;
            final AtomicLong callCount = editorHandle.refCount;
            // The call counter keeps the native handle alive while the call runs.
            while (true) {
                final long count = callCount.get();
                // A count of 0 means the handle is already destroyed, so the loop stops and the
                // destroyed error below is raised.
                if (count == 0L) {
                    break;
                }
                // Refuses to increment past Long.MAX_VALUE so the counter cannot wrap to a
                // negative value.
                if (count == Long.MAX_VALUE) {
                    Errors.raise(EditorHandle.class.getSimpleName() +
                                                      " call counter would overflow");
                    return;
                }
                // compareAndSet sends the loop round again when another thread changed the count
                // in between, so each successful increment is counted exactly once.
                if (callCount.compareAndSet(count, count + 1L)) {
                    try {
                        // Native methods receive a clone of the handle rather than the stored
                        // value; errors come back through status and are checked with the typed
                        // FfiErrors handler.
                        final long cloneHandle = editorHandle.uniffiCloneHandle();
                        final TypedErrorHandler errorHandler = FfiErrors.HANDLER;
                        final UniffiRustCallStatus status = new UniffiRustCallStatus();
                        UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_dispatch(cloneHandle, StringLowerer.lowerString(command),
                                status);
                        RustCallChecker.checkCallStatus(errorHandler, status);
                    } finally {
                        // The finally block returns the slot even when the call fails; if that
                        // brings the count to 0, this call was the last user and runs the cleanup.
                        // For example, a count of 1 goes to 2 for the call and back to 1, so
                        // nothing is cleaned.
                        if (callCount.decrementAndGet() == 0L && cleanable != null) {
                            cleanable.clean();
                        }
                    }
                    // refreshState re-reads the whole document, so every command costs one JSON
                    // export and one decode.
                    this.refreshState();
                    return;
                }
            }
            Errors.raise(EditorHandle.class.getSimpleName() +
                                              " object has already been destroyed");
            return;
        }
        Errors.raise("No active Rust session");
    }

    /**
     * Reads the duration value from the native editor without touching documentState; with no
     * session it returns 0 rather than raising.
     */
    public final long getDurationUs() {
        final RustSession session = this.store.getSession();
        if (session != null) {
            final EditorHandle editorHandle = (EditorHandle) session.handle;
            final CleanableRef cleanable = editorHandle.cleanable;
            final AtomicLong callCount = editorHandle.refCount;
            while (true) {
                final long count = callCount.get();
                if (count == 0L) {
                    break;
                }
                if (count == Long.MAX_VALUE) {
                    Errors.raise(EditorHandle.class.getSimpleName() +
                                                      " call counter would overflow");
                    return 0L;
                }
                if (callCount.compareAndSet(count, count + 1L)) {
                    long durationUs;
                    try {
                        final long cloneHandle = editorHandle.uniffiCloneHandle();
                        // Unlike the mutating calls, this read checks its status with the untyped
                        // error handler.
                        final UntypedErrorHandler errorHandler = UntypedErrorHandler.INSTANCE;
                        final UniffiRustCallStatus status = new UniffiRustCallStatus();
                        durationUs = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_duration_us(
                                                cloneHandle, status);
                        RustCallChecker.checkCallStatus(errorHandler, status);
                    } finally {
                        if (callCount.decrementAndGet() == 0L && cleanable != null) {
                            cleanable.clean();
                        }
                    }
                    // The value is returned only after the finally block has released the counter
                    // slot.
                    return durationUs;
                }
            }
            Errors.raise(EditorHandle.class.getSimpleName() +
                                              " object has already been destroyed");
            return 0L;
        }
        return 0L;
    }

    /**
     * Builds a fresh native editor from a JSON document instead of a name, installs it and returns
     * the decoded Project. Construction errors go through the typed handler, unlike create.
     */
    public final Project loadFromJson(final String json) {
        json.getClass();
        final SessionStore store = this.store;
        final TypedErrorHandler errorHandler = FfiErrors.HANDLER;
        final UniffiRustCallStatus status = new UniffiRustCallStatus();
        final long nativeHandle = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_constructor_editorhandle_from_json(StringLowerer.lowerString(json),
                status);
        RustCallChecker.checkCallStatus(errorHandler, status);
        final EditorHandle editorHandle = new EditorHandle(nativeHandle);
        final RustSession session = new RustSession(1, editorHandle);
        synchronized (store.lock) {
            store.session = session;
        }
        return this.refreshState();
    }

    /**
     * Decodes the native document with the Project serializer and publishes it; without a session
     * it raises and returns null. A failure in decodeFromString propagates before documentState
     * changes, so the previously published document stays in place.
     */
    public final Project refreshState() {
        final RustSession session = this.store.getSession();
        if (session != null) {
            final KSerializer serializer = Project.Companion.serializer();
            final String documentJson = session.exportJson();
            final Project document = (Project) this.jsonCodec.decodeFromString(serializer, documentJson);
            this.documentState.setValue(document);
            return document;
        }
        Errors.raise("No active Rust session");
        return null;
    }

    /**
     * Undoes the last edit in the active session.
     *
     * @return The refreshed document, or null without an active session.
     */
    public final Project undo() {
        final RustSession session = this.store.getSession();
        if (session == null) {
            return null;
        }
        final EditorHandle editorHandle = (EditorHandle) session.handle;
        final CleanableRef cleanable = editorHandle.cleanable;
        final AtomicLong callCount = editorHandle.refCount;
        while (true) {
            final long count = callCount.get();
            // Unlike a missing session, a destroyed handle is reported as an error rather than
            // silently returned as null.
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.raise(EditorHandle.class.getSimpleName() +
                                                  " call counter would overflow");
                return null;
            }
            if (callCount.compareAndSet(count, count + 1L)) {
                try {
                    final long cloneHandle = editorHandle.uniffiCloneHandle();
                    final TypedErrorHandler errorHandler = FfiErrors.HANDLER;
                    final UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_undo(cloneHandle, status);
                    RustCallChecker.checkCallStatus(errorHandler, status);
                } finally {
                    if (callCount.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return this.refreshState();
            }
        }
        Errors.raise(EditorHandle.class.getSimpleName() + " object has already been destroyed");
        return null;
    }

    /**
     * Redoes the last undone edit in the active session.
     *
     * @return The refreshed document, or null without an active session.
     */
    public final Project redo() {
        final RustSession session = this.store.getSession();
        if (session == null) {
            return null;
        }
        final EditorHandle editorHandle = (EditorHandle) session.handle;
        final CleanableRef cleanable = editorHandle.cleanable;
        final AtomicLong callCount = editorHandle.refCount;
        while (true) {
            final long count = callCount.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Errors.raise(EditorHandle.class.getSimpleName() +
                                                  " call counter would overflow");
                return null;
            }
            // Same counter protocol as undo: take a slot, call the native redo on a cloned handle,
            // and return the slot in finally.
            if (callCount.compareAndSet(count, count + 1L)) {
                try {
                    final long cloneHandle = editorHandle.uniffiCloneHandle();
                    final TypedErrorHandler errorHandler = FfiErrors.HANDLER;
                    final UniffiRustCallStatus status = new UniffiRustCallStatus();
                    UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_method_editorhandle_redo(cloneHandle, status);
                    RustCallChecker.checkCallStatus(errorHandler, status);
                } finally {
                    if (callCount.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // The document is refreshed only after the native redo succeeds.
                return this.refreshState();
            }
        }
        Errors.raise(EditorHandle.class.getSimpleName() + " object has already been destroyed");
        return null;
    }
}
