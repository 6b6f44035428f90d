package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

/** Stand-in: the Compose runtime's MutableFloatState under its R8 name (g reads, h writes), over the real mutableFloatStateOf. */
class q92(initial: Float) : MutableFloatState by mutableFloatStateOf(initial) {
    fun g(): Float = floatValue

    fun h(value: Float) {
        floatValue = value
    }
}

/** Stand-in: the Compose runtime's MutableState under its R8 name, over the real mutableStateOf. */
class zz1(initial: Any?) : MutableState<Any?> by mutableStateOf(initial)
