package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A collection that a composition remembers: the flow, its state and the job that collects it. */
private class CollectedFlow(val flow: Flow<*>, val state: MutableState<Any?>, val job: Job)

/**
 * Stand-in for the Compose runtime's collectAsState: a state that starts at initial and takes each
 * value the flow emits, collected in the composition's scope.
 */
fun collectAsState(flow: Flow<Any?>, initial: Any?, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<Any?> {
    val remembered = composer.rememberedValue()
    /**
     * Only the flow is compared; Compose's collectAsState also restarts collection when the
     * context changes.
     */
    if (remembered is CollectedFlow && remembered.flow === flow) {
        return remembered.state
    }
    (remembered as? CollectedFlow)?.job?.cancel()
    val state = mutableStateOf(initial)
    val job = composer.scope.launch(context ?: EmptyCoroutineContext) { flow.collect { state.value = it } }
    composer.updateRememberedValue(CollectedFlow(flow, state, job))
    return state
}
