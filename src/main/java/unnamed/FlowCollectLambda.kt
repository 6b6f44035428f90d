package unnamed

import kotlinx.coroutines.flow.FlowCollector as Source

public class FlowCollectLambda(
    private val holder: FlowHolder,
    private val source: Source<Any?>,
    private val kind: Int // which collector wraps the source
) {
    // Collects the holder's flow into the source, wrapped according to kind
    public suspend fun invokeSuspend() {
        val f = holder.flow ?: return
        // Kinds 0 and 1 share LeftCollector, 2 collects unwrapped, and any other value uses
        // RightCollector.
        when (kind) {
            0, 1 -> f.collect(LeftCollector(source))
            2 -> f.collect(source)
            else -> f.collect(RightCollector(source))
        }
    }
}
