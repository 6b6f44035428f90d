package unnamed

import kotlinx.coroutines.flow.Flow

/** Holds the flow that FlowCollectLambda forwards; null when there is nothing to collect. */
class FlowHolder(@JvmField var flow: Flow<Any?>? = null)
