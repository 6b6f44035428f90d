package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class FlowCollectLambda(
    private val holder: FlowHolder,
    private val collector: FlowCollector<Any?>,
    private val kind: Int // picks the wrapper around the collector
) {
    // Collects the holder's flow into the collector, wrapped according to kind
    public suspend fun invokeSuspend() {
        val flow = holder.flow ?: return
        // Kinds 0 and 1 share LeftCollector, 2 collects unwrapped, and any other value uses
        // RightCollector.
        when (kind) {
            0, 1 -> flow.collect(LeftCollector(collector))
            2 -> flow.collect(collector)
            else -> flow.collect(RightCollector(collector))
        }
    }
}
