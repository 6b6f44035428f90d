/*
 * Shows the preview's transport controls and the frame under the playhead. PreviewBar clamps every
 * jump into the player's duration, sends slider drags to the view model's playhead, and sends
 * releases and button presses to its seekTo. PreviewFrame finds the video clip that covers the
 * playhead and maps the playhead to that clip's source time. It asks the view model for that frame
 * on the single-thread frames dispatcher. It keeps the resulting description in remembered state
 * and adds a Frame node only once a description exists.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The preview's parts in EditorScreen (beside its play button): its transport bar and the frame at the playhead.

/** One frame is made at a time; a frame whose playhead has moved on is dropped before it starts. */
private val frames = Dispatchers.IO.limitedParallelism(1)

/**
 * The transport bar (MixedUtils.TransportBar) over the playhead and the player's duration:
 * its slider moves the playhead and, let go, seeks the player too (the timeline's seekTo); its
 * buttons go to the start, back or forward 5 s, or to the end.
 */
fun PreviewBar(vm: TimelineEditorViewModel, player: MediaPlayerController?, playheadMs: Long, composer: Composer) {
    // _totalTime is taken as seconds and turned into ms, so 12.5 gives 12500. With no player the
    // duration is 0, and every seek then clamps to 0.
    val durationMs = ((player?._totalTime?.doubleValue ?: 0.0) * 1000).toLong()
    val seek = FunctionReference(1, vm, TimelineEditorViewModel::class.java, "seekTo", "seekTo(J)V", 0, 0, 2)
    // Every seek is clamped into [0, durationMs]. With a duration of 12500 and the playhead at
    // 2000, going back 5 s asks for -3000 and seeks to 0.
    fun seekTo(ms: Long) = seek.invoke(ms.coerceIn(0, durationMs))
    MixedUtils.TransportBar(playheadMs, durationMs, player != null, { seekTo(0) }, { vm.setPlayhead((it as Number).toLong()) },
        { seekTo(playheadMs - 5000) }, { seekTo(playheadMs + 5000) }, { seekTo((it as Number).toLong()) }, composer, 0)
}

/**
 * The frame at the playhead of the video clip under it, with the clip's enabled filters and its
 * opacity (ThumbnailGenerator, through clipThumbnail), made again when the playhead or the clip
 * changes. Its node tells its size and its mean colour.
 */
fun PreviewFrame(vm: TimelineEditorViewModel, state: ImportState, composer: Composer) {
    // The playhead is in ms, while clip start and duration are compared in µs, so it is scaled by
    // 1000 first.
    val atUs = state.playheadMs * 1000
    // Tracks are searched in order and the first matching clip wins. The range is half-open, so a
    // playhead exactly at a clip's end is outside it.
    val clip = state.project?.timeline?.tracks.orEmpty().flatMap { it.clips }
        .firstOrNull { it.content is VideoStreamSpec && atUs >= it.start && atUs < it.start + it.duration }
    // The clip's source time at the playhead, in ms.
    val fileMs = clip?.let { (it.sourceStart + ((atUs - it.start) * it.speed).toLong()) / 1000 }
    // Remembered across recompositions and null until the first frame is described.
    val frame = remember(composer) { mutableStateOf<String?>(null) }
    // Keyed on the pair of clip and source time, so the effect runs again whenever either one
    // changes.
    EffectsKt.LaunchedEffect({ scope, _ ->
        (scope as CoroutineScope).launch {
            // fileMs is non-null whenever clip is, so the !! holds. For example, with start
            // 1,000,000 µs, sourceStart 500,000, speed 2 and playhead 1500 ms, fileMs is (500000 +
            // 500000 × 2) / 1000 = 1500. No clip clears the frame.
            frame.value = if (clip == null) null else withContext(frames) { vm.clipThumbnail(clip.id, fileMs!!, 0, 0)?.let(::describe) }
        }
    }, composer, clip to fileMs)
    // Nothing is added to the tree until a description exists.
    val described = frame.value ?: return
    composer.addNode("Frame").value = described
}

/** What the Frame node says of an image: its size and mean colour, worked out once, where the frame is made. */
private fun describe(image: ImageBuffer): String {
    val sums = LongArray(4)
    // Bytes are summed per channel by position mod 4, so the RGBA layout puts R, G, B and A into
    // sums 0 to 3.
    image.rgba.forEachIndexed { i, b -> sums[i % 4] += (b.toInt() and 0xff).toLong() }
    // Dividing by the pixel count gives each channel's mean. maxOf(1, …) keeps an empty buffer
    // from dividing by zero, which leaves all means at 0.
    val (r, g, b, a) = sums.map { it / maxOf(1, image.rgba.size / 4) }
    // Alpha comes first in the hex, so means of r 255, g 128, b 0 and a 255 print as #FFFF8000.
    return "%dx%d mean #%02X%02X%02X%02X".format(image.width, image.height, a, r, g, b)
}
