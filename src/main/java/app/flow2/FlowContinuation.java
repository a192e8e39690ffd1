/*
 * Holds the suspended state of FlowCoordinator.process (the current coordinator, the resume value
 * and a label) and re-enters process each time the coroutine resumes.
 */
package app.flow2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
  public FlowCoordinator current;
  public Object result;
  public int labelIndex;
  public final FlowCoordinator owner;

  public FlowContinuation(FlowCoordinator coordinator, ContinuationImpl completion) {
    super(completion);
    this.owner = coordinator;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Only the sign bit is set, so the low 31 bits of the label keep their value; process is then
    // called with null for its other inputs.
    this.labelIndex |= Integer.MIN_VALUE;
    return FlowCoordinator.process(this.owner, null, null, null, this);
  }
}
