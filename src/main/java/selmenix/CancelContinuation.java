/*
 * Resumes SheetDataSource.cancel. It stores the incoming value, sets label's sign bit to mark
 * re-entry and calls cancel with itself. A suspension marker is returned as is; any other outcome
 * is wrapped in a new yi.l.
 */
package selmenix;

public final class CancelContinuation extends Fi.c_2 {
    public SheetDataSource source;
    public Object result;
    public int label;
    public final SheetDataSource host;

    public CancelContinuation(SheetDataSource host, Fi.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.host.cancel(this);
        if (outcome == Ei.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new yi.l(outcome);
    }
}
