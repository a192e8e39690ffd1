/*
 * Suspend lambda that calls viewModel.reload when run and completes with yi.z_2.a. create makes a
 * fresh copy bound to the given continuation and sharing the same view model.
 */
package selmenix;

import kotlin.jvm.functions.Function2;

public final class ReloadCollector extends Fi.j_2 implements Function2 {
    public final SheetViewModel viewModel;

    public ReloadCollector(SheetViewModel viewModel, Di.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Di.c_2 create(Object obj, Di.c_2 continuation) {
        return new ReloadCollector(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a jk.A_2 or the cast throws; invokeSuspend never reads it.
        return ((ReloadCollector) create((jk.A_2) scope, (Di.c_2) continuation)).invokeSuspend(yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ei.a_2 suspended = Ei.a_2.COROUTINE_SUSPENDED;
        xd.p_2.d(obj);
        this.viewModel.reload();
        return yi.z_2.a;
    }
}
