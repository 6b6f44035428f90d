/*
 * Forwards every emitted value unchanged to the wrapped collector, suspending while it does.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Wraps FlowCollectLambda's collector for kinds 0 and 1: hands each value on to it. */
class LeftCollector(private val source: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = source.emit(value)
}
