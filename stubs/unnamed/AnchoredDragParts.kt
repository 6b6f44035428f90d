package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref.FloatRef
import kotlin.math.abs
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/*
 * Stand-ins for the Compose foundation pieces that AnchoredDraggableNode is built on:
 * the drag-gesture node (DragGestureNode) with its pointer-drag dispatch on the plain tree, the anchored draggable
 * state of the bottom sheet (AnchoredDraggableState), the fling behaviour that settles on an anchor (FlingBehavior,
 * TargetedFlingBehavior, SnapFlingBehavior, AnchoredDraggableLayoutInfoProvider, AnchoredDraggableDefaults,
 * PositionalThreshold) and the suspend lambdas of the node (DragDeltaLambda, FlingLambda, DragStoppedLambda). Its
 * fling frame is FlingFrame.java.
 */

/** Stand-in for foundation's Orientation. */
enum class Orientation { Vertical, Horizontal }

/** Stand-in for foundation's MutableInteractionSource (the sheet passes none). */
interface MutableInteractionSource

/** Stand-in for foundation's DragEvent.DragStopped: the velocity along the drag's axis, in px/s. */
class DragStopped(@JvmField val velocity: Float)

/** The drag body that a DragGestureNode hands its drag: it calls dragBy with each delta of the drag. */
typealias DragBody = suspend ((Float) -> Unit) -> Unit

/**
 * Stand-in for foundation's DragGestureNode. attach puts it on a node of the plain tree, whose drag (a distance in px
 * along the axis) it runs as one gesture: past the touch slop (8 dp) unless startDragImmediately, onDragStarted, the
 * deltas through drag, then onDragStopped. The host has no velocity tracker: a drag stops with velocity 0.
 */
abstract class DragGestureNode(
    @JvmField var canDrag: Function1<Any?, Boolean>,
    @JvmField var enabled: Boolean,
    @JvmField var interactionSource: MutableInteractionSource?,
    @JvmField var orientationLock: Orientation?
) {
    @JvmField
    var isAttached = false

    @JvmField
    var node: ComposeNode? = null

    private var nodeCoroutineScope: CoroutineScope? = null

    open fun onAttach() {}

    open fun onDensityChange() {}

    /** No pointer input runs between the host's drags, so there is none to cancel. */
    fun onCancelPointerInput() {}

    fun coroutineScope(): CoroutineScope = nodeCoroutineScope!!

    abstract fun drag(block: DragBody, continuation: Continuation<Any?>): Any?

    abstract fun onDragStarted(startedPosition: Long)

    abstract fun onDragStopped(event: DragStopped)

    abstract fun startDragImmediately(): Boolean

    /** Attaches to owner (each pass builds its nodes anew) with the composer's coroutine scope. */
    fun attach(owner: ComposeNode, composer: Composer) {
        val previous = node
        node = owner
        nodeCoroutineScope = composer.scope
        owner.onDrag = { distance: Any? -> hostDrag((distance as Number).toFloat()) }
        if (!isAttached) {
            isAttached = true
            onAttach()
        } else if (previous!!.density != owner.density) {
            onDensityChange()
        }
    }

    private fun hostDrag(distance: Float) {
        if (!enabled || !canDrag.invoke(distance)) {
            return
        }
        // A fixed 8 dp here, whereas foundation takes the touch slop from the view configuration.
        val slop = DelegatableNodeKt.requireLayoutNode(this).density.toPxFromDp(8f)
        val immediately = startDragImmediately()
        if (!immediately && abs(distance) <= slop) {
            return
        }
        // The whole drag arrives as one delta, the distance less the slop, whereas foundation's
        // node passes many deltas as pointer events come in.
        val delta = if (immediately) distance else distance - sign(distance) * slop
        coroutineScope().launch(start = CoroutineStart.UNDISPATCHED) {
            // Always 0 here, whereas foundation's node reports the pointer position where the drag
            // started.
            onDragStarted(0L)
            suspendCoroutineUninterceptedOrReturn<Any?> { drag({ dragBy -> dragBy(delta) }, it) }
            onDragStopped(DragStopped(0f))
        }
    }
}

/** Stand-in for ui's requireLayoutNode: the node of the plain tree that a modifier node is attached to. */
object DelegatableNodeKt {
    @JvmStatic
    fun requireLayoutNode(node: DragGestureNode): ComposeNode = node.node!!
}

/**
 * Stand-in for foundation's AnchoredDraggableState, held by the sheet state (SheetState.draggableState): the sheet's offset
 * in px between its anchors. dragTarget is the anchor a settle heads for (null when none runs). An anchored drag that ends on
 * another anchor makes it the sheet's value; on Hidden it calls onHidden (the sheet's dismiss).
 */
class AnchoredDraggableState(@JvmField val sheet: SheetState) {
    @JvmField
    val anchors = java.util.EnumMap<SheetValue, Float>(SheetValue::class.java)

    @JvmField
    var offset = Float.NaN

    @JvmField
    val dragTarget: MutableState<SheetValue?> = mutableStateOf(null)

    @JvmField
    var onHidden: Function0<*>? = null

    /** New anchor positions put the offset on the current value's anchor. */
    fun updateAnchors(expanded: Float, hidden: Float) {
        if (anchors[SheetValue.Expanded] != expanded || anchors[SheetValue.Hidden] != hidden) {
            anchors[SheetValue.Expanded] = expanded
            anchors[SheetValue.Hidden] = hidden
            offset = anchors.getValue(sheet.currentValue)
        }
    }

    fun snapTo(value: SheetValue) {
        sheet.currentValue = value
        anchors[value]?.let { offset = it }
    }

    /** Moves the offset, kept between the anchors. */
    fun dragTo(newOffset: Float) {
        offset = newOffset.coerceIn(anchors.values.min(), anchors.values.max())
    }

    /**
     * Nothing here keeps two anchored drags from running at once, whereas foundation runs each one
     * under a MutatorMutex that cancels the one already running.
     */
    suspend fun anchoredDrag(block: suspend (AnchoredDraggableState) -> Unit) {
        try {
            block(this)
        } finally {
            val closest = anchors.entries.minByOrNull { abs(it.value - offset) }
            if (closest != null && abs(closest.value - offset) <= 0.5f && closest.key != sheet.currentValue) {
                sheet.currentValue = closest.key
                if (closest.key == SheetValue.Hidden) {
                    onHidden?.invoke()
                }
            }
        }
    }

    companion object {
        /** anchoredDrag called with its continuation. */
        @JvmStatic
        fun anchoredDrag(state: AnchoredDraggableState?, block: suspend (AnchoredDraggableState) -> Unit, continuation: Continuation<Any?>): Any? =
            (suspend { state!!.anchoredDrag(block) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Stand-in for foundation's FlingBehavior: performFling returns the velocity left over. */
interface FlingBehavior {
    suspend fun performFling(state: AnchoredDraggableState, velocity: Float): Float
}

/** Stand-in for foundation's TargetedFlingBehavior. */
interface TargetedFlingBehavior : FlingBehavior

/** Stand-in for AnchoredDraggableDefaults: the decay of a fling and the snap spec (spring()). */
object AnchoredDraggableDefaults {
    @JvmField
    val DecayAnimationSpec = DecaySpec(1f, 0.1f)

    @JvmField
    val SnapAnimationSpec = FloatSpringSpec(1f, 1500f, 0.01f)
}

/** Stand-in for the sheet's positional threshold (kind 0): 56 dp past the current anchor, in px of density. */
class PositionalThreshold(@JvmField val kind: Int, @JvmField val density: Density) : Function1<Float, Float> {
    override fun invoke(totalDistance: Float): Float = density.toPxFromDp(56f)
}

/**
 * Stand-in for foundation's anchored snap (AnchoredDraggableLayoutInfoProvider and its settle): the target is the
 * next anchor in the direction the offset moved from the current value's anchor, once past the positional threshold,
 * else the current one; the offset runs there by the snap spec on the context's frame clock. mask marks the defaults.
 */
class AnchoredDraggableLayoutInfoProvider(
    @JvmField val state: AnchoredDraggableState?,
    @JvmField val snap: FloatSpringSpec,
    @JvmField val positionalThreshold: Function1<Float, Float>,
    mask: Int
) {
    fun target(): SheetValue {
        val state = state!!
        val from = state.anchors.getValue(state.sheet.currentValue)
        val moved = state.offset - from
        val next = state.anchors.entries.filter { (it.value - from) * moved > 0 }.minByOrNull { abs(it.value - from) }
        // Velocity plays no part in the target here, whereas foundation also moves to the next
        // anchor when the fling's velocity passes its velocity threshold.
        return if (next != null && abs(moved) >= positionalThreshold.invoke(abs(next.value - from))) next.key else state.sheet.currentValue
    }

    suspend fun settle(scope: AnchoredDraggableState, velocity: Float) {
        val target = target()
        val from = scope.offset
        val to = scope.anchors.getValue(target)
        val duration = snap.durationNanos(from, to, velocity)
        val clock = frameClockOf(coroutineContext)
        scope.dragTarget.value = target
        try {
            var start = -1L
            var play = 0L
            while (play < duration) {
                play = clock.withFrameNanos { if (start < 0) start = it; it - start }
                scope.dragTo(if (play < duration) snap.valueAtNanos(play, from, to, velocity) else to)
            }
            scope.dragTo(to)
        } finally {
            scope.dragTarget.value = null
        }
    }
}

/**
 * Stand-in for foundation's snapFlingBehavior over the anchored snap: the fling settles on the snap's target and uses
 * up the velocity. The decay would carry a fling past anchors; a sheet's two anchors are neighbours.
 */
class SnapFlingBehavior(@JvmField val settle: AnchoredDraggableLayoutInfoProvider, @JvmField val decay: DecaySpec) : TargetedFlingBehavior {
    override suspend fun performFling(state: AnchoredDraggableState, velocity: Float): Float {
        settle.settle(state, velocity)
        return 0f
    }
}

/** Stand-in for the node's drag lambda: each delta (reversed when the node is) moves the state's offset. */
class DragDeltaLambda(@JvmField val block: DragBody, @JvmField val node: AnchoredDraggableNode, completion: Continuation<Any?>?) : suspend (AnchoredDraggableState) -> Unit {
    override suspend fun invoke(state: AnchoredDraggableState) {
        block { delta -> state.dragTo(state.offset + if (node.isReverseDirection()) -delta else delta) }
    }
}

/** Stand-in for the node's fling lambda: the fling behaviour (resolvedFlingBehavior) runs, the velocity left goes to holder. */
class FlingLambda(@JvmField val node: AnchoredDraggableNode, @JvmField val holder: FloatRef, @JvmField val velocity: Float, completion: Continuation<Any?>?) :
    suspend (AnchoredDraggableState) -> Unit {
    override suspend fun invoke(state: AnchoredDraggableState) {
        holder.element = node.resolvedFlingBehavior!!.performFling(state, velocity)
    }
}

/** Stand-in for the node's suspend lambdas, chosen by kind; kind 2, the one called: onDragStopped's fling. */
class DragStoppedLambda(@JvmField val node: AnchoredDraggableNode, @JvmField val event: DragStopped, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val velocity = if (node.isReverseDirection()) -event.velocity else event.velocity
        suspendCoroutineUninterceptedOrReturn<Any?> { AnchoredDraggableNode.fling(node, velocity, it) }
    }
}
