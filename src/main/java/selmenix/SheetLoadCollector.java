/*
 * Applies the outcome of a sheet load to the view model. If yi.l.a returns a Throwable, or the
 * LoadResult has its error set, a FailedResultFactory is published on resultFlow. Otherwise the
 * loaded payment methods and selection are copied into the view model and a new SheetViewState is
 * published on stateFlow. The sheet then moves to its initial screen or its default view.
 */
package selmenix;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class SheetLoadCollector extends Fi.j_2 implements Function2 {
    public final Object input;
    public final SheetViewModel viewModel;

    public SheetLoadCollector(Object obj, SheetViewModel viewModel, Di.c_2 continuation) {
        super(2, continuation);
        this.input = obj;
        this.viewModel = viewModel;
    }

    @Override
    public final Di.c_2 create(Object obj, Di.c_2 continuation) {
        return new SheetLoadCollector(this.input, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SheetLoadCollector) create((jk.A_2) scope, (Di.c_2) continuation)).invokeSuspend(yi.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ei.a_2 suspended = Ei.a_2.COROUTINE_SUSPENDED;
        xd.p_2.d(obj);
        Object outcome = this.input;
        Throwable error = yi.l.a(outcome);
        SheetViewModel model = this.viewModel;
        if (error == null) {
            LoadResult loaded = (LoadResult) outcome;
            // A LoadResult can carry its own error even with no Throwable. It takes the same
            // failure path as a thrown one and leaves the list, selection and state untouched.
            if (loaded.error != null) {
                mk.c0_2 resultFlow = model.resultFlow;
                Object value;
                // Rereads the current value and retries until resultFlow.h accepts the pair. A
                // fresh FailedResultFactory is built on every pass.
                do {
                    value = resultFlow.getValue();
                    SelmeNixResultFactory current = (SelmeNixResultFactory) value;
                } while (!resultFlow.h(value, new FailedResultFactory(loaded.error)));
                return yi.z_2.a;
            }
            // Clearing first means the list holds just this load's methods, not a mix with an
            // earlier load's.
            model.paymentMethods.clear();
            ArrayList paymentMethods = model.paymentMethods;
            mk.c0_2 stateFlow = model.stateFlow;
            paymentMethods.addAll(loaded.paymentMethods);
            ne.B_2 selection = loaded.selection;
            model.selection = selection;
            SheetViewState state = new SheetViewState(loaded.items, selection, loaded.info, loaded.metadata, model.config);
            stateFlow.getClass();
            stateFlow.j(null, state);
            // The flag on the state just published picks between the screen from screens.initial
            // and showDefault, both passed true.
            if (((SheetViewState) stateFlow.getValue()).showsInitialScreen) {
                model.navigate((SheetScreen) model.screens.initial.invoke(), true);
            } else {
                model.showDefault(true);
            }
            return yi.z_2.a;
        }
        mk.c0_2 failureFlow = model.resultFlow;
        Object failureValue;
        do {
            failureValue = failureFlow.getValue();
            SelmeNixResultFactory current = (SelmeNixResultFactory) failureValue;
        } while (!failureFlow.h(failureValue, new FailedResultFactory(error)));
        return yi.z_2.a;
    }
}
