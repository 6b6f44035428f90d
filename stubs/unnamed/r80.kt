package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Stand-in for an R8-merged holder: the Compose runtime's collectAsState (l), a state that starts
 * at initial and takes each value the flow emits, collected in the composition's scope.
 */
object r80 {
    private class Collected(val flow: Flow<*>, val state: MutableState<Any?>, val job: Job)

    @JvmStatic
    fun l(flow: Flow<Any?>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
        val remembered = composer.rememberedValue()
        if (remembered is Collected && remembered.flow === flow) {
            return remembered.state
        }
        (remembered as? Collected)?.job?.cancel()
        val state = mutableStateOf(initial)
        val job = composer.scope.launch(context ?: EmptyCoroutineContext) { flow.collect { state.value = it } }
        composer.updateRememberedValue(Collected(flow, state, job))
        return state
    }
}
