/*
 * Runs a supplied block once inside a coroutine, passing it the flow from the module holder's
 * state, and completes when the block finishes. The label field records that the block has
 * started, so a resumption after suspension only rethrows a failure and returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.content

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class StateCollectingSuspendLambda(
    val block: Function2<Any?, Any?, Any?>,
    val moduleHolder: ModuleHolder,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<CoroutineScope, Continuation<Unit>, Any?> {

  var continuationLabel = 0

  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
    return StateCollectingSuspendLambda(block, moduleHolder, continuation as Continuation<Any?>) as Continuation<Unit>
  }

  /**
   * Each call creates a fresh instance, so every run starts with the label at 0.
   */
  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return (create(p1, p2) as StateCollectingSuspendLambda).invokeSuspend(Result.success(Unit))
  }

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    val suspended = COROUTINE_SUSPENDED

    when (this.continuationLabel) {
      0 -> {
        result.getOrThrow()
        val collectingFlow = this.moduleHolder.module.state().flow

        // The label is set before the call, so a resumption after suspension enters case 1 instead
        // of running the block again.
        this.continuationLabel = 1

        if (block.invoke(collectingFlow, this) === suspended) {
          return suspended
        }
      }

      1 -> {
        result.getOrThrow()
      }

      else -> {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
      }
    }

    return Unit
  }
}
