/*
 * Feeds batches of pointer changes into a PointerScope and runs PointerInputHandler over them. The
 * tests check how GestureState turns changes in the two-finger distance, angle and centroid into
 * zoom, rotation and pan. The run helper queues every event before the handler starts, then starts
 * it on Dispatchers.Unconfined so it consumes them synchronously and stays suspended waiting for
 * more. The scope it returns lets a test send further events, such as the final lift that triggers
 * the commit.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Pinch, pan and rotate on the preview: PointerInputHandler's gesture loop over events sent to the stand-in pointer scope. */
class GestureTest {
    private val preview = object : ZoomHost {}

    /** A pointer from (px, py) to (x, y); pressed now and before unless told. */
    private fun move(px: Float, py: Float, x: Float, y: Float, pressed: Boolean = true, wasPressed: Boolean = true) =
        PointerInputChange(Offsets.of(x, y), pressed, Offsets.of(px, py), wasPressed)

    /**
     * wasPressed false marks a new press; up uses pressed false for a release; both keep the
     * pointer where it was.
     */
    private fun down(x: Float, y: Float) = move(x, y, x, y, wasPressed = false)

    private fun up(x: Float, y: Float) = move(x, y, x, y, pressed = false)

    /** Runs the handler of state on the events, in order, then waits for more on the scope it returns. */
    private fun run(state: GestureState, vararg events: List<PointerInputChange>): PointerScope {
        val scope = PointerScope()
        events.forEach { scope.send(PointerEvent(it)) }
        CoroutineScope(Dispatchers.Unconfined).launch {
            // suspendCoroutineUninterceptedOrReturn hands this coroutine's continuation straight
            // to the handler's invoke, so the handler's own suspension or result becomes this
            // coroutine's.
            suspendCoroutineUninterceptedOrReturn<Any?> { PointerInputHandler(state, 0).invoke(scope, it) }
        }
        return scope
    }

    /**
     * Two fingers 100 px apart spread to 200 px around the unchanged centre (150, 100): a factor
     * of 2 with no pan or rotation.
     */
    private val pinchOut = arrayOf(
        listOf(down(100f, 100f), down(200f, 100f)),
        listOf(move(100f, 100f, 50f, 100f), move(200f, 100f, 250f, 100f)),
        listOf(up(50f, 100f), up(250f, 100f)),
    )

    @Test
    fun aPinchDoublesTheZoomWithinTheClamp() {
        val rendered = mutableListOf<List<Float>>()
        var ended = 0
        val state = GestureState(host = preview, renderer = { z, x, y, r -> rendered.add(listOf(z, x, y, r)) }, onEnd = { ended++ })
        run(state, *pinchOut)
        assertEquals(2f, state.zoom.floatValue, 0f)
        // The renderer gets one call, for the single move, with zoom 2 and zero pan and rotation.
        assertEquals(listOf(listOf(2f, 0f, 0f, 0f)), rendered)
        assertEquals(1, ended)

        val near = GestureState(host = preview, zoom = mutableFloatStateOf(8f))
        run(near, *pinchOut)
        // 8 × 2 = 16 is clamped to 10.
        assertEquals(10f, near.zoom.floatValue, 0f)
    }

    @Test
    fun panAndRotateTotalsAreCommittedAtTheGesturesEnd() {
        val commits = mutableListOf<List<Any>>()
        var started = 0
        var ended = 0
        val commit: (String, Long, Float, Float, Float, Float) -> Unit = { tag, at, s, x, y, r -> commits.add(listOf(tag, at, s, x, y, r)) }
        val state = GestureState(
            host = preview, tag = "clip1", onStart = { started++ }, onEnd = { ended++ }, zoom = mutableFloatStateOf(2f), sizeState = mutableStateOf(IntSize((600L shl 32) or 400L)),
            snapEnabled = mutableStateOf(true), commit = mutableStateOf(commit), timestamp = mutableStateOf(1500L), scaleFactor = mutableStateOf(1.2f), offsetX = mutableStateOf(0.1f),
        )
        // Step 1 turns the finger pair from horizontal to vertical at the same 100 px span and
        // centre, a 90-degree rotation; step 2 shifts both fingers by (30, -20).
        val scope = run(
            state,
            listOf(down(100f, 100f), down(200f, 100f)),
            listOf(move(100f, 100f, 150f, 50f), move(200f, 100f, 150f, 150f)),
            listOf(move(150f, 50f, 180f, 30f), move(150f, 150f, 180f, 130f)),
        )
        assertEquals(90f, state.rotation.floatValue, 1e-3f)
        // The pan is 30 / 600 and -20 / 400, the centroid shift over the 600 × 400 size, whose
        // IntSize holds the width in the upper 32 bits.
        assertEquals(0.05f, state.panX.floatValue, 1e-6f)
        assertEquals(-0.05f, state.panY.floatValue, 1e-6f)
        // Nothing is committed while the fingers are still down.
        assertTrue(commits.isEmpty())

        // The span grows from 100 to 150 around the same centre, so zoom goes from 2 × 1.5 to 3;
        // the lift then ends the gesture.
        scope.send(PointerEvent(listOf(move(180f, 30f, 180f, 5f), move(180f, 130f, 180f, 155f))))
        scope.send(PointerEvent(listOf(up(180f, 5f), up(180f, 155f))))
        assertEquals(3f, state.zoom.floatValue, 1e-6f)
        assertEquals(1, commits.size)
        // The commit carries the tag, the timestamp, the start scale 1.2 × 1.5 = 1.8, offsetX 0.1
        // + 0.05, the pan in Y and the rotation.
        assertEquals("clip1, 1500, 1.800, 0.150, -0.050, 90.000", commits[0].joinToString { if (it is Float) "%.3f".format(it) else "$it" })
        assertEquals(1, started)
        // In this path onStart ran once and onEnd never ran.
        assertEquals(0, ended)
    }

    @Test
    fun withoutAHostAPinchScalesTheStartValueClampedToFive() {
        val state = GestureState(scaleStart = mutableFloatStateOf(4f))
        run(state, *pinchOut)
        // With no host the pinch factor scales scaleStart instead: 4 × 2 = 8 clamps to 5, zoom
        // stays at 1 and reset is set.
        assertEquals(5f, state.scaleStart.floatValue, 0f)
        assertEquals(1f, state.zoom.floatValue, 0f)
        assertEquals(true, state.reset.value)
    }
}
