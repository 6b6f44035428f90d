/*
 * Builds an RGBA thumbnail of the repository's media at a given time. It reads the path under the
 * repository lock and returns null when the path is null. It then calls the native extractor,
 * checks the call status and lifts the result into an image. Filters and opacity are applied next,
 * followed by a nearest-neighbour resample to the target size. Any exception along this path
 * yields null.
 */
package unnamed

import kotlinx.coroutines.sync.withLock
import org.solbetor.miniter.ffi.ImageConverter
import org.solbetor.miniter.ffi.RustCallChecker
import org.solbetor.miniter.ffi.StringLowerer
import org.solbetor.miniter.ffi.UniffiLib
import org.solbetor.miniter.ffi.UniffiRustCallStatus

class ThumbnailGenerator(
    private val repository: ThumbnailRepository,
    private val timeMs: Long,
    private val accurate: Boolean,
    private val filters: List<FilterLayer>,
    private val opacity: Float,
    private val targetWidth: Int,
    private val targetHeight: Int,
) {
    suspend fun run(): ImageBuffer? {
        // Only the path read holds the lock; the native extraction and pixel work run after it is
        // released.
        return repository.lock.withLock { repository.path }?.let { path ->
            try {
                // Milliseconds to the native microseconds, e.g. 3 becomes 3000.
                val timeUs = timeMs * 1000
                val status = UniffiRustCallStatus()
                val buffer = UniffiLib.INSTANCE.uniffi_miniter_ffi_fn_func_extract_thumbnail(
                    StringLowerer.lowerString(path),
                    timeUs,
                    if (accurate) 1.toByte() else 0.toByte(),
                    status
                )
                RustCallChecker.checkCallStatus(FfiErrors.HANDLER, status)
                val thumbnail = ImageConverter.INSTANCE.lift(buffer) as RustImage
                val w = thumbnail.width
                val h = thumbnail.height
                // Filtering and scaling operate on this copy, so nothing below writes into
                // thumbnail.pixels.
                var rgba = thumbnail.pixels.copyOf()
                // An opacity below 1 runs the filter pass even with an empty filter list.
                if (filters.isNotEmpty() || opacity < 1f) {
                    // Only enabled layers are converted. With none enabled but an opacity below 1,
                    // an empty filter list is passed along with the opacity.
                    rgba = MixedUtils.applyImageFilters(rgba, w, h, filters.filter { it.enabled }.map { it.filter.toImageFilter() }, opacity)
                }

                // A non-positive target keeps the source size; for example, targetWidth 0 on a
                // 640-wide frame keeps 640.
                val baseW = if (targetWidth > 0) targetWidth else w
                val baseH = if (targetHeight > 0) targetHeight else h

                if (w != baseW || h != baseH) {
                    // Nearest-neighbour resample of the RGBA pixels
                    val scaled = ByteArray(baseW * baseH * 4)
                    for (y in 0 until baseH) {
                        // Integer division maps each target row to a source row below h. For
                        // example, h 480, baseH 240, y 100 gives sy 200.
                        val sy = y * h / baseH
                        for (x in 0 until baseW) {
                            val sx = x * w / baseW
                            // Each pixel occupies four bytes, so the row-major pixel index is
                            // multiplied by 4.
                            val srcIdx = (sy * w + sx) * 4
                            val dstIdx = (y * baseW + x) * 4
                            scaled[dstIdx] = rgba[srcIdx]
                            scaled[dstIdx + 1] = rgba[srcIdx + 1]
                            scaled[dstIdx + 2] = rgba[srcIdx + 2]
                            scaled[dstIdx + 3] = rgba[srcIdx + 3]
                        }
                    }
                    ImageBuffer(scaled, baseW, baseH)
                } else {
                    // When sizes already match, the filtered buffer is returned without another
                    // copy.
                    ImageBuffer(rgba, baseW, baseH)
                }
            } catch (e: Exception) {
                // Native, status, cast and filter failures all end here, so callers see null
                // instead of an exception.
                null
            }
        }
    }
}
