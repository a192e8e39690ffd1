/*
 * Suspend lambda that rejects every call. Running it passes the incoming value to xd.p_2.d, then
 * returns a new yi.l around xd.p_2.b applied to an IllegalStateException.
 */
package selmenix;

import kotlin.jvm.functions.Function2;

import wd.Y1_2;

public final class DefaultUpdateCollector extends Fi.j_2 implements Function2 {
    public DefaultUpdateCollector(int arity, Di.c_2 continuation) {
        super(arity, continuation);
    }

    /**
     * Ignores obj and hard-codes arity 2, so the copy does not keep the arity this instance was
     * built with.
     */
    @Override
    public final Di.c_2 create(Object obj, Di.c_2 continuation) {
        return new DefaultUpdateCollector(2, continuation);
    }

    @Override
    public final Object invoke(Object paymentMethod, Object continuation) {
        return ((DefaultUpdateCollector) create((Y1_2) paymentMethod, (Di.c_2) continuation)).invokeSuspend(yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ei.a_2 suspended = Ei.a_2.COROUTINE_SUSPENDED;
        xd.p_2.d(obj);
        return new yi.l(xd.p_2.b(new IllegalStateException("Unexpected attempt to update default from SelmeNix.")));
    }
}
