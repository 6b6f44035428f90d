/*
 * Keeps the state that a transform gesture on the preview reads and writes, and runs the loop that
 * handles one gesture after another. GestureState groups the callbacks and the Compose state
 * objects. GestureLoop is the suspend body that, on each pass, waits in a pointer-event scope for
 * a GestureTransform built from every field of that state. Each pass gets the same state objects,
 * so values written during one gesture carry over into the next.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What the preview's gesture reads and writes (GestureTransform's captures): the live zoom, pan and
 * rotation, reported to renderer on every change; onStart and onEnd around a gesture; commit, the
 * callback (tag, timestamp, scale, x, y, rotation) that gets the gesture's totals at its end when
 * snapEnabled is set and there is a tag; and, without a host, the start values.
 */
class GestureState(
    @JvmField val locked: Boolean = false,
    @JvmField val host: ZoomHost? = null,
    @JvmField val onStart: (() -> Unit)? = null,
    @JvmField val renderer: ((Float, Float, Float, Float) -> Unit)? = null,
    @JvmField val tag: String? = null,
    @JvmField val onEnd: (() -> Unit)? = null,
    @JvmField val zoom: MutableFloatState = mutableFloatStateOf(1f),
    @JvmField val panX: MutableFloatState = mutableFloatStateOf(0f),
    @JvmField val panY: MutableFloatState = mutableFloatStateOf(0f),
    @JvmField val rotation: MutableFloatState = mutableFloatStateOf(0f),
    @JvmField val isActive: MutableState<Any?> = mutableStateOf(false),
    @JvmField val sizeState: MutableState<Any?> = mutableStateOf(IntSize(0L)),
    @JvmField val scaleStart: MutableFloatState = mutableFloatStateOf(1f),
    @JvmField val panXStart: MutableFloatState = mutableFloatStateOf(0f),
    @JvmField val panYStart: MutableFloatState = mutableFloatStateOf(0f),
    @JvmField val reset: MutableState<Any?> = mutableStateOf(false),
    @JvmField val snapEnabled: MutableState<Any?> = mutableStateOf(false),
    @JvmField val commit: MutableState<Any?> = mutableStateOf(null),
    @JvmField val timestamp: MutableState<Any?> = mutableStateOf(0L),
    @JvmField val scaleFactor: MutableState<Any?> = mutableStateOf(1f),
    @JvmField val offsetX: MutableState<Any?> = mutableStateOf(0f),
    @JvmField val offsetY: MutableState<Any?> = mutableStateOf(0f),
    @JvmField val rotationOffset: MutableState<Any?> = mutableStateOf(0f),
)

/** The body of the preview's pointerInput (mode 0 or 1, as PointerInputHandler made it): one GestureTransform per gesture, for as long as it runs. */
class GestureLoop(
    @JvmField val scope: PointerScope,
    @JvmField val state: GestureState,
    completion: Continuation<Any?>?,
    @JvmField val mode: Int,
) : Function2<Any?, Any?, Any?> {
    // The first argument is not read. The second must be the Continuation to resume, as the cast
    // below requires.
    override fun invoke(o: Any?, o1: Any?): Any? {
        // The loop has no exit of its own, so it ends only when something inside throws,
        // cancellation included.
        val loop: suspend () -> Unit = {
            while (true) {
                // Each pass waits for a whole awaitPointerEventScope call to finish before
                // starting the next, so gestures are handled one at a time.
                scope.awaitPointerEventScope(
                    with(state) {
                        GestureTransform(
                            locked, host, onStart, renderer, tag, onEnd, zoom, panX, panY, rotation, isActive, sizeState, scaleStart, panXStart,
                            panYStart, reset, snapEnabled, commit, timestamp, scaleFactor, offsetX, offsetY, rotationOffset, null,
                        )
                    },
                )
            }
        }
        // startCoroutineUninterceptedOrReturn runs the loop at once in the caller's thread without
        // dispatching. Since the loop never finishes normally, the call either returns the
        // suspension marker or throws.
        @Suppress("UNCHECKED_CAST")
        return loop.startCoroutineUninterceptedOrReturn(o1 as Continuation<Unit>)
    }
}
