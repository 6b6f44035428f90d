/*
 * Binds the native library's exported functions to Java through JNA direct mapping, linked by
 * Native.register when the class is first initialized. Each function takes a call-status
 * out-parameter as its last argument, which the caller must inspect after the call. Arguments such
 * as paths and JSON pass as RustBuffer.ByValue, and editor methods identify their target by a long
 * handle. INSTANCE is the receiver for these calls, and cleanerLazy supplies the cleaner that
 * EditorHandle registers its cleanup with.
 */
package org.solbetor.miniter.ffi;

import com.sun.jna.Native;

import unnamed.CleanerFactory;
import unnamed.LazyCleaner;

public final class UniffiLib {
  public static final UniffiLib INSTANCE;

  public static final LazyCleaner cleanerLazy;

  /**
   * alloc and free manage RustBuffer memory on the native side and report failures through the
   * status like every other function.
   */
  public final native RustBuffer.ByValue ffi_miniter_ffi_rustbuffer_alloc(
      long size,
      UniffiRustCallStatus outStatus
  );

  public final native void ffi_miniter_ffi_rustbuffer_free(
      RustBuffer.ByValue buf,
      UniffiRustCallStatus outStatus
  );

  /**
   * Takes an existing handle and returns a new handle value. EditorHandle.uniffiCloneHandle calls
   * it and checks the status.
   */
  public final native long uniffi_miniter_ffi_fn_clone_editorhandle(
      long ptr,
      UniffiRustCallStatus outStatus
  );

  /**
   * Both constructor functions return a raw handle as a long, the form that the EditorHandle
   * constructor accepts.
   */
  public final native long uniffi_miniter_ffi_fn_constructor_editorhandle_from_json(
      RustBuffer.ByValue json,
      UniffiRustCallStatus outStatus
  );

  public final native long uniffi_miniter_ffi_fn_constructor_editorhandle_new(
      RustBuffer.ByValue projectJson,
      UniffiRustCallStatus outStatus
  );

  /**
   * Releases a handle, taking the same long values that the clone and constructor functions
   * return.
   */
  public final native void uniffi_miniter_ffi_fn_free_editorhandle(
      long ptr,
      UniffiRustCallStatus outStatus
  );

  /**
   * These free functions take no handle, only a status and whatever arguments they list.
   */
  public final native void uniffi_miniter_ffi_fn_func_cancel_export(
      UniffiRustCallStatus outStatus
  );

  public final native RustBuffer.ByValue uniffi_miniter_ffi_fn_func_export_preview_frame(
      UniffiRustCallStatus outStatus
  );

  public final native int uniffi_miniter_ffi_fn_func_export_progress(
      UniffiRustCallStatus outStatus
  );

  public final native byte uniffi_miniter_ffi_fn_func_export_project_json(
      RustBuffer.ByValue projectJson,
      RustBuffer.ByValue outputPath,
      UniffiRustCallStatus outStatus
  );

  public final native RustBuffer.ByValue uniffi_miniter_ffi_fn_func_extract_thumbnail(
      RustBuffer.ByValue path,
      long timeUs,
      byte exact,
      UniffiRustCallStatus outStatus
  );

  public final native RustBuffer.ByValue uniffi_miniter_ffi_fn_func_extract_thumbnails(
      RustBuffer.ByValue path,
      int width,
      long count,
      byte exact,
      UniffiRustCallStatus outStatus
  );

  public final native RustBuffer.ByValue uniffi_miniter_ffi_fn_func_probe_video(
      RustBuffer.ByValue path,
      UniffiRustCallStatus outStatus
  );

  public final native RustBuffer.ByValue uniffi_miniter_ffi_fn_func_subtitle_text_at(
      RustBuffer.ByValue projectJson,
      long timeUs,
      UniffiRustCallStatus outStatus
  );

  public final native byte uniffi_miniter_ffi_fn_func_was_export_hardware_accelerated(
      UniffiRustCallStatus outStatus
  );

  /**
   * Each editorhandle method function takes the handle as its first argument, ahead of any other
   * arguments and the status.
   */
  public final native byte uniffi_miniter_ffi_fn_method_editorhandle_can_redo(
      long ptr,
      UniffiRustCallStatus outStatus
  );

  public final native byte uniffi_miniter_ffi_fn_method_editorhandle_can_undo(
      long ptr,
      UniffiRustCallStatus outStatus
  );

  public final native byte uniffi_miniter_ffi_fn_method_editorhandle_dispatch(
      long ptr,
      RustBuffer.ByValue command,
      UniffiRustCallStatus outStatus
  );

  public final native long uniffi_miniter_ffi_fn_method_editorhandle_duration_us(
      long ptr,
      UniffiRustCallStatus outStatus
  );

  public final native byte uniffi_miniter_ffi_fn_method_editorhandle_redo(
      long ptr,
      UniffiRustCallStatus outStatus
  );

  /**
   * The only editor method shown with no result, so success can be seen only through the status.
   */
  public final native void uniffi_miniter_ffi_fn_method_editorhandle_set_playhead_us(
      long ptr,
      long timeUs,
      UniffiRustCallStatus outStatus
  );

  public final native RustBuffer.ByValue uniffi_miniter_ffi_fn_method_editorhandle_to_json(
      long ptr,
      UniffiRustCallStatus outStatus
  );

  public final native byte uniffi_miniter_ffi_fn_method_editorhandle_undo(
      long ptr,
      UniffiRustCallStatus outStatus
  );

  static {
    // Both statics are assigned before registration, so any failure in Native.register happens
    // after they exist.
    INSTANCE = new UniffiLib();
    cleanerLazy = new LazyCleaner(new CleanerFactory(17));
    String libraryName;
    // A system property may override the native library name.
    synchronized (RustCallChecker.class) {
      // An unset property leaves null, which selects the default name below.
      libraryName = System.getProperty("uniffi.component.miniter_ffi.libraryOverride");
      if (libraryName == null) {
        libraryName = "miniter_ffi";
      }
    }
    // Native.register links every native method declared here to the named library. If loading
    // fails, class initialization fails and later uses of UniffiLib throw.
    Native.register(UniffiLib.class, libraryName);
  }
}
