package app.flow.bridge

import kotlinx.coroutines.CoroutineScope
import state.MutableStateValue
import state.StateCollector

/**
 * Runs [block] with a state collector bound to [holder] and the scope's coroutine context.
 */
class ScopedFlowBlock(
    val block: suspend (StateCollector) -> Unit,
    val holder: MutableStateValue
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ctx = scope.coroutineContext
        // A new collector is built on every call and bound to holder and to the scope's context.
        val collector = StateCollector(holder, ctx, 1)
        block(collector)
    }
}
