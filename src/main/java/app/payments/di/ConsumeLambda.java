/*
 * Kotlin Function1 lambda whose suspending body does no work of its own. invoke builds a fresh
 * instance bound to the given completion and runs invokeSuspend, which passes its input to
 * xd.p_2.d and returns yi.z_2.a.
 */
package app.payments.di;

import kotlin.jvm.functions.Function1;

public final class ConsumeLambda extends Fi.j_2 implements Function1 {
    public ConsumeLambda(int pair, Di.c_2 completion) {
        super(pair, completion);
    }

    @Override
    public final Di.c_2 create(Di.c_2 completion) {
        return new ConsumeLambda(1, completion);
    }

    @Override
    public Object invoke(Object object) {
        return ((ConsumeLambda)this.create(((Di.c_2)object))).invokeSuspend(yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Ei.a_2 suspended = Ei.a_2.COROUTINE_SUSPENDED;
        xd.p_2.d(object);
        return yi.z_2.a;
    }
}
