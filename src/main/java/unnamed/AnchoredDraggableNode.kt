/*
 * Drives a draggable element that settles onto anchors. Drags and flings run through
 * AnchoredDraggableState.anchoredDrag on the node's state, and the node keeps the fling behaviour
 * used for settling. state must be set before any drag, fling or startDragImmediately. The fling
 * behaviour is resolved on attach and again when the layout density changes, because the default
 * behaviour is built from the density. fling is a hand-written suspend state machine: label 0
 * starts the drag, label 2 resumes it, and both return the float kept in a holder that starts as
 * the given velocity.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.FloatRef
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

/**
 * canDrag, enabled, interactionSource and orientationLock go straight to DragGestureNode.
 */
class AnchoredDraggableNode(
    canDrag: Function1<Any?, Boolean>,
    enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    orientationLock: Orientation?
) : DragGestureNode(canDrag, enabled, interactionSource, orientationLock) {
    /**
     * fling dereferences it with !!, so it must not be null by the time a drag or fling runs.
     */
    @JvmField
    var state: AnchoredDraggableState? = null

    /**
     * Read only by isReverseDirection; null counts as not horizontal.
     */
    @JvmField
    var orientation: Orientation? = null

    /**
     * The behaviour the caller chose; null means updateFlingBehavior builds a default.
     */
    @JvmField
    var flingBehavior: TargetedFlingBehavior? = null

    /**
     * Either flingBehavior itself or a SnapFlingBehavior built for the current density.
     */
    @JvmField
    var resolvedFlingBehavior: FlingBehavior? = null

    /**
     * The density the default behaviour was last built with; stays null until one is built or a
     * change is seen.
     */
    @JvmField
    var lastDensity: Density? = null

    /**
     * The behaviour is resolved here because the default needs the layout node's density, which
     * requireLayoutNode reads.
     */
    override fun onAttach() {
        updateFlingBehavior(flingBehavior)
    }

    /**
     * Returns Unit unless AnchoredDraggableState.anchoredDrag suspends.
     */
    override fun drag(block: DragBody, continuation: Continuation<Any?>): Any? {
        val result = AnchoredDraggableState.anchoredDrag(state, DragDeltaLambda(block, this, null), continuation)
        // COROUTINE_SUSPENDED must be passed back unchanged, so the caller suspends and is later
        // resumed through continuation.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    override fun onDensityChange() {
        // Any pointer input under way is cancelled first, whether or not the density really
        // changed.
        onCancelPointerInput()
        // The fling behaviour is rebuilt only when the density differs from the last one used.
        if (isAttached) {
            val density = DelegatableNodeKt.requireLayoutNode(this).density
            val previous = lastDensity
            if (previous == null || previous != density) {
                // Recorded here as well, because updateFlingBehavior records the density only when
                // it builds a default.
                lastDensity = density
                updateFlingBehavior(flingBehavior)
            }
        }
    }

    /**
     * Nothing happens when a drag starts; settling begins only when it stops.
     */
    override fun onDragStarted(startedPosition: Long) {
    }

    /**
     * Settling runs in a coroutine launched from the node's scope, so this returns before the
     * settle finishes.
     */
    override fun onDragStopped(event: DragStopped) {
        if (!isAttached) {
            return
        }
        // Events are ignored unless isAttached is set.
        coroutineScope().launch(block = DragStoppedLambda(this, event, null, 2))
    }

    /**
     * state must be set before this is called.
     */
    override fun startDragImmediately(): Boolean = state!!.dragTarget.value != null

    /**
     * Needs an attached node, because it reads the layout node's direction.
     */
    fun isReverseDirection(): Boolean {
        // True only for Rtl layout direction with Horizontal orientation.
        return DelegatableNodeKt.requireLayoutNode(this).layoutDirection == LayoutDirection.Rtl && orientation == Orientation.Horizontal
    }

    /**
     * A null flingBehavior builds a default from AnchoredDraggableDefaults.DecayAnimationSpec,
     * AnchoredDraggableDefaults.SnapAnimationSpec and the current density, and records that density. A
     * non-null one is used as is and leaves lastDensity unchanged.
     */
    fun updateFlingBehavior(newFlingBehavior: TargetedFlingBehavior?) {
        var resolved: FlingBehavior? = newFlingBehavior
        if (newFlingBehavior == null) {
            val decay = AnchoredDraggableDefaults.DecayAnimationSpec
            val snap = AnchoredDraggableDefaults.SnapAnimationSpec
            val density = DelegatableNodeKt.requireLayoutNode(this).density
            lastDensity = density
            val positional = PositionalThreshold(0, density)
            val settle = AnchoredDraggableLayoutInfoProvider(state, snap, positional, 3)
            resolved = SnapFlingBehavior(settle, decay)
        }
        // Assigned on both paths, so resolvedFlingBehavior always reflects the latest call.
        resolvedFlingBehavior = resolved
    }

    companion object {
        @JvmStatic
        fun fling(node: AnchoredDraggableNode, velocity: Float, continuation: Continuation<Any?>?): Any? {
            val frame: FlingFrame
            // A FlingFrame with the sign bit set in its label is a resume of this same call.
            // Clearing the bit lets the existing frame be reused instead of allocating a new one.
            if (continuation is FlingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.label = frame.label - Int.MIN_VALUE
            } else {
                // Any other continuation belongs to the caller, so a fresh frame wraps it.
                frame = FlingFrame(node, continuation)
            }
            val result = frame.result
            val label = frame.label
            val holder: FloatRef
            // A nonzero label means this is a resume after anchoredDrag suspended.
            if (label != 0) {
                if (label == 1) {
                    Results.throwOnFailure(result)
                    return result
                }
                // Any label other than 1 or 2 throws IllegalStateException.
                if (label != 2) {
                    Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume, the holder saved in the frame replaces the local one that was lost
                // when the call suspended.
                holder = frame.holder
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                // node.state!! throws NullPointerException if no state was set.
                val state = node.state!!
                holder = FloatRef()
                holder.element = velocity
                val block = FlingLambda(node, holder, velocity, null)
                frame.holder = holder
                // Label 2 is set before AnchoredDraggableState.anchoredDrag, so a resume can read the
                // holder back from frame.holder.
                frame.label = 2
                val outcome = AnchoredDraggableState.anchoredDrag(state, block, frame)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached both on a direct finish and after a resume, so either way the caller gets
            // the holder's float.
            return holder.element
        }
    }
}
