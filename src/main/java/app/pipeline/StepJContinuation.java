/*
 * Resumes a suspended call to h_2.j. invokeSuspend saves the incoming value in result, re-enters j
 * with five nulls and this frame, and wraps a non-suspending result in l.
 */
package app.pipeline;

import De.h_2;

import yi.l;

public final class StepJContinuation extends Fi.c_2 {
    public Object result;
    public final h_2 owner;
    public int flags;

    public StepJContinuation(h_2 owner, Fi.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee that this frame is being resumed.
        this.flags |= Integer.MIN_VALUE;
        obj = this.owner.j(null, null, null, null, null, this);
        if (obj == Ei.a_2.COROUTINE_SUSPENDED) return obj;
        return new l(obj);
    }
}
