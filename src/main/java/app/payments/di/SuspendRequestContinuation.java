/*
 * Continuation that, when resumed, stores the incoming outcome and re-enters owner.request with
 * itself. It returns the suspension marker unchanged and wraps any other value in yi.l.
 */
package app.payments.di;

public final class SuspendRequestContinuation extends Fi.c_2 {
    public SuspendRequestContinuation(RequestCoordinator owner, Fi.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Marks this continuation as resumed before re-entering the suspending call.
        this.flags |= 0x80000000;
        Object value = this.owner.request(null, null, this);
        return value == Ei.a_2.COROUTINE_SUSPENDED ? value : new yi.l(value);
    }

    public final RequestCoordinator owner;
    public Object result;
    /**
     * After resumption the high bit is set, so the int reads as negative.
     */
    public int flags;
}
