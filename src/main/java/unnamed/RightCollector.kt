/*
 * Pure delegation: each emit suspends until the wrapped collector has finished with the value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Wraps FlowCollectLambda's collector for kinds above 2: hands each value on to it. */
class RightCollector(private val source: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = source.emit(value)
}
