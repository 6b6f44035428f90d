package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Stand-in for the Compose runtime's collectAsState: a StateFlow's values as snapshot state (so a
 * new value composes again), collected in the composition's scope, remembered in its slot.
 */
object FlowStates {
    private class Collected(val flow: StateFlow<*>, val state: State<Any?>, val job: Job)

    @JvmStatic
    fun collectAsState(flow: StateFlow<*>, composer: Composer): State<Any?> {
        val remembered = composer.rememberedValue()
        if (remembered is Collected && remembered.flow === flow) return remembered.state
        (remembered as? Collected)?.job?.cancel()
        val state = mutableStateOf<Any?>(flow.value)
        val job = composer.scope.launch { flow.collect { state.value = it } }
        composer.updateRememberedValue(Collected(flow, state, job))
        return state
    }
}
