/*
 * Resumes SheetDataSource.confirm with null and itself, after storing the incoming value and
 * setting label's sign bit. A suspension marker passes through unchanged, and any other outcome is
 * wrapped in a new yi.l.
 */
package selmenix;

public final class ConfirmContinuation extends Fi.c_2 {
    public SheetDataSource source;
    public SheetConfig config;
    public Pb.u_2 resolver;
    public Object result;
    public int label;
    public final SheetDataSource host;

    public ConfirmContinuation(SheetDataSource host, Fi.c_2 continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.host.confirm(null, this);
        if (outcome == Ei.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new yi.l(outcome);
    }
}
