/*
 * Suspend lambda that, when run, reloads the view model and then hands jk.C_2.u an InitTask
 * carrying input. The task runs with the view model's workContext on the scope from
 * androidx.lifecycle.i0_2.j. It completes with yi.z_2.a.
 */
package selmenix;

import kotlin.jvm.functions.Function2;

import wd.Y1_2;

public final class SheetInitCollector extends Fi.j_2 implements Function2 {
    public final SheetViewModel viewModel;
    public final Y1_2 input;

    public SheetInitCollector(SheetViewModel viewModel, Y1_2 input, Di.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.input = input;
    }

    @Override
    public final Di.c_2 create(Object obj, Di.c_2 continuation) {
        return new SheetInitCollector(this.viewModel, this.input, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SheetInitCollector) create((jk.A_2) scope, (Di.c_2) continuation)).invokeSuspend(yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ei.a_2 suspended = Ei.a_2.COROUTINE_SUSPENDED;
        xd.p_2.d(obj);
        SheetViewModel model = this.viewModel;
        // reload is called before the task is handed to jk.C_2.u, whichever thread workContext
        // uses.
        model.reload();
        jk.C_2.u(androidx.lifecycle.i0_2.j(model), model.workContext, null, new InitTask(model, this.input, null), 2);
        return yi.z_2.a;
    }
}
