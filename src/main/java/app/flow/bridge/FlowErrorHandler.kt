package app.flow.bridge

import flow.FlowSource
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import state.StateCollector

/**
 * Collects [upstream] into the given state collector, switching context first
 * when the collection context is not empty.
 */
class FlowErrorHandler(
    val upstream: StateFlow<Any?>,
    val error: AssertionError?,
) : suspend (StateCollector) -> Unit {
    /**
     * Each call wraps the given collector in a new FlowSource. Collecting a StateFlow never
     * completes normally, so this suspends until cancelled.
     */
    override suspend fun invoke(collector: StateCollector) {
        val ctx = EmptyCoroutineContext
        if (ctx != EmptyCoroutineContext) {
            withContext(ctx) {
                upstream.collect(FlowSource(collector, 4))
            }
        } else {
            upstream.collect(FlowSource(collector, 3))
        }
    }
}
