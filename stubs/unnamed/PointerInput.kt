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

// Stand-ins for Compose ui's pointer input, as GestureTransform uses it. Offsets are
// packed as Compose packs them: x's float bits in the high 32 bits, y's in the low 32.

/**
 * Stand-in for Compose ui's PointerInputScope: the pointer events of one node, handed in by send
 * (the host or a test) and read by awaitPointerEventScope blocks in the order sent.
 */
class PointerScope {
    @JvmField
    val events = AwaitPointerEventScope()

    fun send(event: PointerEvent) {
        events.send(event)
    }

    /** Runs block (a restricted suspend lambda on AwaitPointerEventScope) as its own coroutine, as Compose does, and returns its result. */
    suspend fun awaitPointerEventScope(block: Function2<Any?, Any?, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { outer ->
            block.invoke(events, object : Continuation<Any?> {
                override val context: CoroutineContext get() = EmptyCoroutineContext

                override fun resumeWith(result: Result<Any?>) = outer.resumeWith(result)
            })
        }
}

/** Stand-in for Compose ui's AwaitPointerEventScope: awaitPointerEvent gives the next event sent, or waits for it. */
class AwaitPointerEventScope {
    private val pending = ArrayDeque<PointerEvent>()
    private var waiter: Continuation<Any?>? = null

    /**
     * pass is ignored: Compose hands each event to the Initial, Main and Final passes in turn,
     * while here a waiter gets it once.
     */
    fun awaitPointerEvent(pass: PointerEventPass, continuation: Any?): Any? {
        pending.removeFirstOrNull()?.let { return it }
        @Suppress("UNCHECKED_CAST")
        waiter = continuation as Continuation<Any?>
        return COROUTINE_SUSPENDED
    }

    fun send(event: PointerEvent) {
        val resumed = waiter
        if (resumed != null) {
            waiter = null
            resumed.resume(event)
        } else {
            // Events sent while nothing waits are queued for the next awaitPointerEvent; Compose
            // gives an event only to handlers already waiting for it.
            pending.addLast(event)
        }
    }
}

/** Stand-in for foundation's awaitFirstDown (in its default-arguments form): waits for a pointer that went down and returns its change. */
object TapGestureDetectorKt {
    @JvmStatic
    fun awaitFirstDown(scope: AwaitPointerEventScope, continuation: Any?, defaults: Int): Any? {
        val block: suspend () -> Any? = {
            var down: PointerInputChange? = null
            while (down == null) {
                val event = suspendCoroutineUninterceptedOrReturn<Any?> { scope.awaitPointerEvent(PointerEventPass.Main, it) } as PointerEvent
                // Takes the first change that went down even if others did not, and ignores
                // consumption; Compose waits until every change went down unconsumed, then returns
                // the first change.
                down = event.changes.firstOrNull { it.pressed && !it.previousPressed }
            }
            down
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** Stand-in for Compose ui's PointerEventPass. */
enum class PointerEventPass { Initial, Main, Final }

/** Stand-in for Compose ui's PointerEvent: its changes. */
class PointerEvent(@JvmField val changes: List<PointerInputChange>)

/** Stand-in for Compose ui's PointerInputChange: the position and whether pressed, now and before. */
class PointerInputChange(
    @JvmField val position: Long,
    @JvmField val pressed: Boolean,
    @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean
)

/** Stand-in for Compose ui's Offset functions on packed offsets: the packing (of), x, y, equality, minus, plus, distance. */
object Offsets {
    @JvmStatic
    fun of(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun y(offset: Long): Float = Float.fromBits(offset.toInt())

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second

    @JvmStatic
    fun minus(first: Long, second: Long): Long = of(x(first) - x(second), y(first) - y(second))

    @JvmStatic
    fun plus(first: Long, second: Long): Long = of(x(first) + x(second), y(first) + y(second))

    @JvmStatic
    fun getDistance(offset: Long): Float = sqrt(x(offset) * x(offset) + y(offset) * y(offset))
}

/**
 * Stand-in for foundation's transform-gesture maths: calculateCentroid (the mean position of the pressed
 * pointers, now or before; Offset.Unspecified without one), calculateCentroidSize (their mean
 * distance from it), angle (of an offset, in degrees).
 */
object TransformGestureDetectorKt {
    const val UNSPECIFIED = 9205357640488583168L

    private fun positions(event: PointerEvent, current: Boolean): List<Long> =
        event.changes.filter { if (current) it.pressed else it.previousPressed }.map { if (current) it.position else it.previousPosition }

    @JvmStatic
    fun calculateCentroid(event: PointerEvent, current: Boolean): Long {
        val points = positions(event, current)
        if (points.isEmpty()) return UNSPECIFIED
        return Offsets.of(points.map { Offsets.x(it) }.average().toFloat(), points.map { Offsets.y(it) }.average().toFloat())
    }

    @JvmStatic
    fun calculateCentroidSize(event: PointerEvent, current: Boolean): Float {
        val centroid = calculateCentroid(event, current)
        if (centroid == UNSPECIFIED) return 0f
        return positions(event, current).map { Offsets.getDistance(Offsets.minus(it, centroid)) }.average().toFloat()
    }

    @JvmStatic
    fun angle(offset: Long): Float = Math.toDegrees(atan2(Offsets.y(offset), Offsets.x(offset)).toDouble()).toFloat()
}

/** Stand-in for Compose ui's IntSize, boxed: packedValue has the width in the high 32 bits, the height in the low. */
class IntSize(@JvmField val packedValue: Long) {
    companion object {
        /** The packed value of the IntSize a state holds. */
        @JvmStatic
        fun packedValueOf(state: MutableState<Any?>): Long = (state.value as IntSize).packedValue
    }
}
