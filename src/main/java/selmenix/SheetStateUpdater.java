/*
 * Suspend lambda that publishes on the view model's stateFlow a copy of the given SheetViewState,
 * with a new list and a chosen selection. It completes with yi.z_2.a.
 */
package selmenix;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class SheetStateUpdater extends Fi.j_2 implements Function2 {
    public final SheetViewModel viewModel;
    public final SheetViewState state;
    public final ArrayList list;
    public final ne.B_2 params;
    public final boolean reset;

    public SheetStateUpdater(SheetViewModel viewModel, SheetViewState state, ArrayList list, ne.B_2 params, boolean reset, Di.c_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.state = state;
        this.list = list;
        this.params = params;
        this.reset = reset;
    }

    @Override
    public final Di.c_2 create(Object obj, Di.c_2 continuation) {
        return new SheetStateUpdater(this.viewModel, this.state, this.list, this.params, this.reset, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SheetStateUpdater) create((jk.A_2) scope, (Di.c_2) continuation)).invokeSuspend(yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ei.a_2 suspended = Ei.a_2.COROUTINE_SUSPENDED;
        xd.p_2.d(obj);
        SheetViewModel model = this.viewModel;
        mk.c0_2 stateFlow = model.stateFlow;
        // The selection comes from params unless reset is set, and null params or reset falls back
        // to model.selection. For example, reset false with params P gives P. Reset true gives
        // model.selection even when params is P.
        ne.B_2 selection = !this.reset ? this.params : null;
        if (selection == null) {
            selection = model.selection;
        }
        SheetViewState updated = SheetViewState.copy(this.state, this.list, selection, 28);
        stateFlow.getClass();
        stateFlow.j(null, updated);
        return yi.z_2.a;
    }
}
