/*
 * Resumes the static SheetViewModel.awaitResult for owner, after storing the incoming value and
 * setting label's sign bit. A suspension marker is returned as is; anything else is wrapped in a
 * new yi.l.
 */
package selmenix;

public final class ResultContinuation extends Fi.c_2 {
    public Object result;
    public int label;
    public final SheetViewModel owner;

    public ResultContinuation(SheetViewModel owner, Di.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = SheetViewModel.awaitResult(this.owner, null, null, this);
        if (outcome == Ei.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new yi.l(outcome);
    }
}
