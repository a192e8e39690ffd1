package app.flow.bridge

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Provides a value immediately but never completes for collection.
 */
class SuspendingValueHolder(
    val source: Flow<Any?>,
    val valueProvider: () -> Any?
) : StateFlow<Any?> {
    /**
     * Calls valueProvider on every read and never caches the result, so two reads can differ.
     */
    override val value: Any?
        get() = this.valueProvider()

    override val replayCache: List<Any?>
        get() = listOf(value)

    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // The job is taken before collecting so that its cancellation can be rethrown once source
        // finishes.
        val job = coroutineContext[Job]
        // Consecutive equal values from source are dropped before they reach the collector.
        this.source.distinctUntilChanged().collect(collector)
        // Spins until the job is no longer active, then throws its cancellation.
        while (job == null || job.isActive) {}
        throw job!!.getCancellationException()
    }
}
