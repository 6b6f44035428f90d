/*
 * Tracks one pointer gesture inside AwaitPointerEventScope: it waits for a first down, then loops
 * over Main-pass pointer events, turning each one into a scale factor, a pan offset and a weighted
 * rotation. When $host is non-null these update the zoom, pan and rotation states, with pan
 * normalised by the size in $sizeState, and $renderer is called. Otherwise they update the
 * scaleStart and panXStart/panYStart states and set $reset to true. The label and prev* fields
 * carry the resume point and the gesture's start values across each suspension. Once no pointer is
 * pressed, the gesture either reports its total change through the $commit callback or calls
 * $onEnd.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

/**
 * create passes every captured reference unchanged to the new instance, so each copy reads and
 * writes the same state objects and callbacks.
 */
class GestureTransform(
    @JvmField val `$locked`: Boolean,
    @JvmField val `$host`: ZoomHost?,
    @JvmField val `$onStart`: (() -> Unit)?,
    @JvmField val `$renderer`: ((Float, Float, Float, Float) -> Unit)?,
    @JvmField val `$tag`: String?,
    @JvmField val `$onEnd`: (() -> Unit)?,
    @JvmField val `$zoom`: MutableFloatState,
    @JvmField val `$panX`: MutableFloatState,
    @JvmField val `$panY`: MutableFloatState,
    @JvmField val `$rotation`: MutableFloatState,
    @JvmField val `$isActive`: MutableState<Any?>,
    @JvmField val `$sizeState`: MutableState<Any?>,
    @JvmField val `$scaleStart`: MutableFloatState,
    @JvmField val `$panXStart`: MutableFloatState,
    @JvmField val `$panYStart`: MutableFloatState,
    @JvmField val `$reset`: MutableState<Any?>,
    @JvmField val `$snapEnabled`: MutableState<Any?>,
    @JvmField val `$commit`: MutableState<Any?>,
    @JvmField val `$timestamp`: MutableState<Any?>,
    @JvmField val `$scaleFactor`: MutableState<Any?>,
    @JvmField val `$offsetX`: MutableState<Any?>,
    @JvmField val `$offsetY`: MutableState<Any?>,
    @JvmField val `$rotationOffset`: MutableState<Any?>,
    completion: Continuation<Any?>?
) : RestrictedSuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The four prev* fields save the start values before each awaitPointerEvent suspension and
     * restore them on a label 2 resume, so end-of-gesture deltas are measured from the values read
     * when the gesture began.
     */
    @JvmField
    var prevZoom: Float = 0f

    @JvmField
    var prevPanX: Float = 0f

    @JvmField
    var prevPanY: Float = 0f

    @JvmField
    var prevRotation: Float = 0f

    /**
     * 0 means not started, 1 means waiting in awaitFirstDown, and 2 means waiting in
     * awaitPointerEvent; any other value takes the illegal-state branch.
     */
    @JvmField
    var label: Int = 0

    @JvmField
    var savedScope: Any? = null

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as AwaitPointerEventScope
        return (create(completion as Continuation<Any?>, scope) as GestureTransform).invokeSuspendRaw(Unit)
    }

    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val transform =
            GestureTransform(
                `$locked`,
                `$host`,
                `$onStart`,
                `$renderer`,
                `$tag`,
                `$onEnd`,
                `$zoom`,
                `$panX`,
                `$panY`,
                `$rotation`,
                `$isActive`,
                `$sizeState`,
                `$scaleStart`,
                `$panXStart`,
                `$panYStart`,
                `$reset`,
                `$snapEnabled`,
                `$commit`,
                `$timestamp`,
                `$scaleFactor`,
                `$offsetX`,
                `$offsetY`,
                `$rotationOffset`,
                completion,
            )
        // The receiver scope is kept here because invokeSuspendRaw reads the scope from
        // savedScope, not from its argument.
        transform.savedScope = value
        return transform
    }

    override fun invokeSuspendRaw(o: Any?): Any? {
        val scope = this.savedScope as AwaitPointerEventScope
        val label = this.label
        val done = Unit
        val suspended = COROUTINE_SUSPENDED
        var event: Any?
        var startZoom: Float
        var startPanX: Float
        var startPanY: Float
        var startRotation: Float
        // On a label 2 resume, o is the pointer event that awaitPointerEvent delivered, and the
        // start values come back from the prev* fields.
        if (label == 2) {
            startRotation = prevRotation
            startPanY = prevPanY
            startPanX = prevPanX
            startZoom = prevZoom
            Results.throwOnFailure(o)
            event = o
        } else {
            if (label == 0) {
                Results.throwOnFailure(o)
                this.savedScope = scope
                this.label = 1
                // The event loop starts only after TapGestureDetectorKt.awaitFirstDown(scope, this, 2) returns.
                if (TapGestureDetectorKt.awaitFirstDown(scope, this, 2) === suspended) {
                    return suspended
                }
            } else if (label == 1) {
                Results.throwOnFailure(o)
            } else {
                Intrinsics.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // When $locked is set, the coroutine ends right after the first down, so no transform
            // is applied and $onStart is not called.
            if (`$locked`) {
                return done
            }
            startZoom = `$zoom`.floatValue
            startPanX = `$panX`.floatValue
            startPanY = `$panY`.floatValue
            startRotation = `$rotation`.floatValue
            // $onStart fires only when a host is present and $isActive was false; setting
            // $isActive to true first keeps it from firing again while the gesture is still
            // active.
            if (`$host` != null && !(`$isActive`.value as Boolean)) {
                `$isActive`.value = true
                startZoom = `$zoom`.floatValue
                startPanX = `$panX`.floatValue
                startPanY = `$panY`.floatValue
                startRotation = `$rotation`.floatValue
                `$onStart`?.invoke()
            }
            this.savedScope = scope
            prevZoom = startZoom
            prevPanX = startPanX
            prevPanY = startPanY
            prevRotation = startRotation
            this.label = 2
            event = scope.awaitPointerEvent(PointerEventPass.Main, this)
            if (event === suspended) {
                return suspended
            }
        }
        while (true) {
            val pointerEvent = event as PointerEvent
            val currentSpan = TransformGestureDetectorKt.calculateCentroidSize(pointerEvent, true)
            val touches = pointerEvent.changes
            val previousSpan = TransformGestureDetectorKt.calculateCentroidSize(pointerEvent, false)
            // The ratio of the current to the previous centroid spans gives the scale. For
            // example, spans of 150 and 100 give 1.5, and a zero span on either side gives 1.
            val scale: Float =
                if (currentSpan == 0.0f || previousSpan == 0.0f) 1.0f else currentSpan / previousSpan
            val centroid = TransformGestureDetectorKt.calculateCentroid(pointerEvent, true)
            // An unspecified centroid gives no pan.
            val panDelta: Long =
                if (Offsets.areEqual(centroid, TransformGestureDetectorKt.UNSPECIFIED)) 0L else Offsets.minus(centroid, TransformGestureDetectorKt.calculateCentroid(pointerEvent, false))
            val size = touches.size
            var activeCount = 0
            for (index in 0 until size) {
                val touch = touches[index]
                // Only pointers with both previousPressed and pressed set count, and rotation needs at least two of
                // them.
                activeCount += if (touch.previousPressed && touch.pressed) 1 else 0
            }
            val rotationDelta: Float
            if (activeCount >= 2) {
                val currentCentroid = TransformGestureDetectorKt.calculateCentroid(pointerEvent, true)
                val previousCentroid = TransformGestureDetectorKt.calculateCentroid(pointerEvent, false)
                val count = touches.size
                var weightSum = 0.0f
                var angleSum = 0.0f
                // Each pointer that is pressed now and was pressed before contributes its angle
                // change around the centroid. The change is weighted by half the length of the sum
                // of its current and previous offsets, so pointers farther from the centroid count
                // more.
                for (index in 0 until count) {
                    val touch = touches[index]
                    if (touch.pressed && touch.previousPressed) {
                        val position = touch.position
                        val previousOffset = Offsets.minus(touch.previousPosition, previousCentroid)
                        val currentOffset = Offsets.minus(position, currentCentroid)
                        val previousAngle = TransformGestureDetectorKt.angle(previousOffset)
                        var angleDiff = TransformGestureDetectorKt.angle(currentOffset) - previousAngle
                        val weight = Offsets.getDistance(Offsets.plus(currentOffset, previousOffset)) / 2.0f
                        // Wraps the difference into the range -180 to 180. For example, a pointer
                        // moving from 170 degrees to -170 degrees gives -340, which becomes +20.
                        if (angleDiff > 180.0f) {
                            angleDiff -= 360.0f
                        } else if (angleDiff < -180.0f) {
                            angleDiff += 360.0f
                        }
                        angleSum = angleDiff * weight + angleSum
                        weightSum += weight
                    }
                }
                // The weighted mean of the angle changes; weightSum stays 0 when every counted
                // pointer sits on its centroid, and the rotation is then 0.
                rotationDelta = if (weightSum != 0.0f) angleSum / weightSum else 0.0f
            } else {
                rotationDelta = 0.0f
            }
            // Events with no scale, pan or rotation change leave every state untouched.
            if (scale != 1.0f || !Offsets.areEqual(panDelta, 0L) || rotationDelta != 0.0f) {
                if (`$host` != null) {
                    // Zoom is clamped to the range 0.1 to 10; for example, a zoom of 8 times a
                    // scale of 1.5 gives 12, which is stored as 10.
                    `$zoom`.floatValue = (`$zoom`.floatValue * scale).coerceIn(0.1f, 10.0f)
                    `$rotation`.floatValue = `$rotation`.floatValue + rotationDelta
                    // The high 32 bits of panDelta hold the float bits of x and the low 32 bits
                    // hold y. Dividing by the width and height from $sizeState, each at least 1,
                    // turns pixels into fractions of the size. For example, a 50 px drag on a 200
                    // px wide area adds 0.25 to panX.
                    val dragX = Float.fromBits((panDelta shr 32).toInt())
                    val normalizedX = dragX / Math.max((IntSize.packedValueOf(`$sizeState`) shr 32).toInt(), 1)
                    val normalizedY = Float.fromBits((panDelta and 0xffffffffL).toInt()) /
                        Math.max(((`$sizeState`.value as IntSize).packedValue and 0xffffffffL).toInt(), 1)
                    `$panX`.floatValue = `$panX`.floatValue + normalizedX
                    `$panY`.floatValue = `$panY`.floatValue + normalizedY
                    `$renderer`?.invoke(`$zoom`.floatValue, `$panX`.floatValue, `$panY`.floatValue, `$rotation`.floatValue)
                } else {
                    // Without a host, the scale is clamped to the range 0.5 to 5 and the pan is
                    // added in raw pixels with no normalising.
                    `$scaleStart`.floatValue = (`$scaleStart`.floatValue * scale).coerceIn(0.5f, 5.0f)
                    val panXStart = `$panXStart`.floatValue
                    `$panXStart`.floatValue = Float.fromBits((panDelta shr 32).toInt()) + panXStart
                    val panYStart = `$panYStart`.floatValue
                    `$panYStart`.floatValue = Float.fromBits((panDelta and 0xffffffffL).toInt()) + panYStart
                    `$reset`.value = true
                }
            }
            // The gesture continues while any pointer has pressed set. An empty list or no pressed
            // pointer ends it.
            if (touches.isNotEmpty()) {
                var anyPressed = false
                for (touch in touches) {
                    if (touch.pressed) {
                        anyPressed = true
                        break
                    }
                }
                if (anyPressed) {
                    // The same saving steps as before the first awaitPointerEvent, so a resume at
                    // label 2 restores the gesture's start values rather than the per-event
                    // values.
                    this.savedScope = scope
                    prevZoom = startZoom
                    prevPanX = startPanX
                    prevPanY = startPanY
                    prevRotation = startRotation
                    this.label = 2
                    event = scope.awaitPointerEvent(PointerEventPass.Main, this)
                    if (event === suspended) {
                        return suspended
                    }
                    continue
                }
            }
            // Reached once the list of changes is empty or no pointer is pressed. Only the host
            // path clears $isActive and reports the end of the gesture.
            if (`$host` != null) {
                `$isActive`.value = false
                if ((`$snapEnabled`.value as Boolean) && `$tag` != null) {
                    // Scale is reported as a ratio to the start zoom; for example, a start of 2
                    // and a current zoom of 3 give 1.5. A start zoom of 0 falls back to the raw
                    // current zoom.
                    val finalScale: Float = if (startZoom == 0.0f) `$zoom`.floatValue else `$zoom`.floatValue / startZoom
                    val finalTx: Float = `$panX`.floatValue - startPanX
                    val finalTy: Float = `$panY`.floatValue - startPanY
                    val finalRot: Float = `$rotation`.floatValue - startRotation
                    // When snapping is on and a tag exists, the coroutine ends here whether or not
                    // a callback is set, so $onEnd is skipped in both cases.
                    val callback = `$commit`.value as ((String, Long, Float, Float, Float, Float) -> Unit)?
                    if (callback != null) {
                        val timestamp = (`$timestamp`.value as Number).toLong()
                        // Combines the stored base values with this gesture's change: the scale
                        // multiplies and the offsets and rotation add. For example, a scaleFactor
                        // of 1.2 times 1.5 gives 1.8.
                        val scaleValue = (`$scaleFactor`.value as Number).toFloat() * finalScale
                        val xOffset = (`$offsetX`.value as Number).toFloat() + finalTx
                        val yOffset = (`$offsetY`.value as Number).toFloat() + finalTy
                        val rotationOffset = (`$rotationOffset`.value as Number).toFloat() + finalRot
                        callback(`$tag`, timestamp, scaleValue, xOffset, yOffset, rotationOffset)
                        return done
                    }
                    return done
                }
                // $onEnd runs only on the host path when snapping is off or $tag is null.
                val onEnd = `$onEnd`
                if (onEnd != null) {
                    onEnd.invoke()
                    return done
                }
            }
            return done
        }
    }
}
