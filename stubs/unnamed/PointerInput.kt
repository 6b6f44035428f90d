package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.math.atan2
import kotlin.math.sqrt

// Stand-ins for Compose ui's pointer input, under the R8 names GestureTransform uses. Offsets are
// packed as Compose packs them: x's float bits in the high 32 bits, y's in the low 32.

/**
 * Stand-in for Compose ui's PointerInputScope: the pointer events of one node, handed in by send
 * (the host or a test) and read by awaitPointerEventScope blocks in the order sent.
 */
class PointerScope {
    @JvmField
    val events = qm3()

    fun send(event: vf2) {
        events.send(event)
    }

    /** Runs block (a restricted suspend lambda on qm3) as its own coroutine, as Compose does, and returns its result. */
    suspend fun awaitPointerEventScope(block: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { outer ->
            block.invoke(events, object : Continuation<Any?> {
                override val context: CoroutineContext get() = EmptyCoroutineContext

                override fun resumeWith(result: Result<Any?>) = outer.resumeWith(result)
            })
        }
}

/** Stand-in for Compose ui's AwaitPointerEventScope: a = awaitPointerEvent (the next event sent, or a wait for it). */
class qm3 {
    private val pending = ArrayDeque<vf2>()
    private var waiter: Continuation<Any?>? = null

    fun a(pass: wf2, continuation: Any?): Any? {
        pending.removeFirstOrNull()?.let { return it }
        @Suppress("UNCHECKED_CAST")
        waiter = continuation as Continuation<Any?>
        return COROUTINE_SUSPENDED
    }

    fun send(event: vf2) {
        val resumed = waiter
        if (resumed != null) {
            waiter = null
            resumed.resume(event)
        } else {
            pending.addLast(event)
        }
    }
}

/** Stand-in for Compose ui's awaitFirstDown (b, in its default-arguments form): waits for a pointer that went down and returns its change. */
object tn3 {
    @JvmStatic
    fun b(scope: qm3, continuation: Any?, defaults: Int): Any? {
        val block: suspend () -> Any? = {
            var down: cg2? = null
            while (down == null) {
                val event = suspendCoroutineUninterceptedOrReturn<Any?> { scope.a(wf2.Main, it) } as vf2
                down = event.a.firstOrNull { it.d && !it.h }
            }
            down
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** Stand-in for Compose ui's PointerEventPass. */
enum class wf2 { Initial, Main, Final }

/** Stand-in for Compose ui's PointerEvent: a = its changes. */
class vf2(@JvmField val a: List<cg2>)

/** Stand-in for Compose ui's PointerInputChange: c position, d pressed, g previous position, h previously pressed. */
class cg2(@JvmField val c: Long, @JvmField val d: Boolean, @JvmField val g: Long, @JvmField val h: Boolean)

/** Stand-in for Compose ui's Offset functions: c equals, e minus, f plus, d distance, and the packing (of). */
object w42 {
    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun y(offset: Long): Float = Float.fromBits(offset.toInt())

    @JvmStatic
    fun c(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun e(first: Long, second: Long): Long = of(x(first) - x(second), y(first) - y(second))

    @JvmStatic
    fun f(first: Long, second: Long): Long = of(x(first) + x(second), y(first) + y(second))

    @JvmStatic
    fun d(offset: Long): Float = sqrt(x(offset) * x(offset) + y(offset) * y(offset))
}

/**
 * Stand-in for Compose ui's gesture maths: e calculateCentroid (the mean position of the pressed
 * pointers, now or before; Offset.Unspecified without one), f calculateCentroidSize (their mean
 * distance from it), d the angle of an offset in degrees.
 */
object vp3 {
    const val UNSPECIFIED = 9205357640488583168L

    private fun positions(event: vf2, current: Boolean): List<Long> =
        event.a.filter { if (current) it.d else it.h }.map { if (current) it.c else it.g }

    @JvmStatic
    fun e(event: vf2, current: Boolean): Long {
        val points = positions(event, current)
        if (points.isEmpty()) return UNSPECIFIED
        return w42.of(points.map { w42.x(it) }.average().toFloat(), points.map { w42.y(it) }.average().toFloat())
    }

    @JvmStatic
    fun f(event: vf2, current: Boolean): Float {
        val centroid = e(event, current)
        if (centroid == UNSPECIFIED) return 0f
        return positions(event, current).map { w42.d(w42.e(it, centroid)) }.average().toFloat()
    }

    @JvmStatic
    fun d(offset: Long): Float = Math.toDegrees(atan2(w42.y(offset), w42.x(offset)).toDouble()).toFloat()
}

/** Stand-in for Compose ui's IntSize, boxed: a is width in the high 32 bits, height in the low. */
class fa1(@JvmField val a: Long)

/** Stand-in: an R8-merged holder; l reads the IntSize a state holds. */
object np3 {
    @JvmStatic
    fun l(state: MutableState<Any?>): Long = (state.value as fa1).a
}
