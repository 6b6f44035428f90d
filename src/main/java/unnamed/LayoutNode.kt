package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.FloatRef

class LayoutNode(
    `$this`: Function1<Any?, Boolean>,
    `$motionState`: Boolean,
    `$currentState`: az1?,
    `$previousState`: q72?
) : pj0(`$this`, `$motionState`, `$currentState`, `$previousState`) {
    @JvmField
    var scope: c7? = null

    @JvmField
    var orientation: q72? = null

    @JvmField
    var pendingSource: ib3? = null

    @JvmField
    var transform: hv0? = null

    @JvmField
    var lastDensity: Density? = null

    override fun H0() {
        updateSource(pendingSource)
    }

    /**
     * Returns y04.a unless c7.c suspends.
     */
    override fun W0(block: oj0, continuation: Continuation<Any?>): Any? {
        val result = c7.c(scope, s6(block, this, null), continuation)
        if (result === f70.COROUTINE_SUSPENDED) {
            return result
        }
        return y04.a
    }

    override fun a() {
        l0()
        // The transform is rebuilt only when the density differs from the last one used.
        if (u) {
            val density = q70.a0(this).density
            val previous = lastDensity
            if (previous == null || previous != density) {
                lastDensity = density
                updateSource(pendingSource)
            }
        }
    }

    override fun b1(x: Long) {
    }

    override fun c1(event: zi0) {
        if (!u) {
            return
        }
        // Events are ignored unless u is set.
        ym.A(D0(), null, g(this, event, null, 2), 3)
    }

    /**
     * scope must be set before this is called.
     */
    override fun h1(): Boolean = (scope!!.f as MutableState<*>).value != null

    fun isRtl(): Boolean {
        // True only for Rtl layout direction with Horizontal orientation.
        return q70.a0(this).layoutDirection == LayoutDirection.Rtl && orientation == q72.Horizontal
    }

    /**
     * A null source builds a default from k6.a, k6.b and the current density, and records that
     * density. A non-null source is used as is and leaves lastDensity unchanged.
     */
    fun updateSource(source: ib3?) {
        var resolved: hv0? = source
        if (source == null) {
            val decay = k6.a
            val snap = k6.b
            val density = q70.a0(this).density
            lastDensity = density
            val state = scope
            val positional = m6(0, density)
            val settle = qe2(state, snap, positional, 3)
            resolved = ff3(settle, decay)
        }
        transform = resolved
    }

    companion object {
        @JvmStatic
        fun awaitFloat(node: LayoutNode, value: Float, continuation: Continuation<Any?>?): Any? {
            val frame: t6
            if (continuation is t6 && (continuation.n and Int.MIN_VALUE) != 0) {
                frame = continuation
                frame.n = frame.n - Int.MIN_VALUE
            } else {
                frame = t6(node, continuation)
            }
            val result = frame.l
            val label = frame.n
            val holder: FloatRef
            if (label != 0) {
                if (label == 1) {
                    Results.throwOnFailure(result)
                    return result
                }
                if (label != 2) {
                    mz0.q("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                holder = frame.k
                Results.throwOnFailure(result)
            } else {
                Results.throwOnFailure(result)
                val state = node.scope!!
                holder = FloatRef()
                holder.element = value
                val block = v6(node, holder, value, null)
                frame.k = holder
                // Label 2 is set before c7.c, so a resume can read the holder back from frame.k.
                frame.n = 2
                val outcome = c7.c(state, block, frame)
                if (outcome === f70.COROUTINE_SUSPENDED) {
                    return f70.COROUTINE_SUSPENDED
                }
            }
            return holder.element
        }
    }
}
