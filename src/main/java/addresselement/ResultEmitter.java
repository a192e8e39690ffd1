/*
 * Coroutine step that pushes form values to the view model's onValuesChanged callback while the
 * checkbox state is a ShowState. It first sets toggled, which lets MapCollector adopt the next
 * snapshot as its baseline while savedValues is still null, even when that snapshot differs from
 * initialValues. With fromCache set it sends savedValues, or initialValues when savedValues is
 * null. Otherwise it sends editedValues, or the EmptyMapValue instance when there are none.
 */
package addresselement;

import java.util.Map;

import app.ui.FormValuesEvent;

import collections.EmptyMapValue;

import core.DefaultContent;

import coroutine.Completion;

import coroutinebase.SuspendBlock;

import coroutineintrinsics.SuspendMarker;

import results.ResultChecks;

import scope.TaskScope;

import kotlin.jvm.functions.Function2;

public final class ResultEmitter extends SuspendBlock implements Function2 {

    public final AddressFormViewModel viewModel;
    public final boolean fromCache;

    public ResultEmitter(AddressFormViewModel viewModel, boolean fromCache, Completion completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.fromCache = fromCache;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        return new ResultEmitter(this.viewModel, this.fromCache, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResultEmitter) create((TaskScope) scope, (Completion) completion)).invokeSuspend(DefaultContent.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.check(result);

        // Any other checkbox state makes this step do nothing at all, not even set toggled.
        if (this.viewModel.checkboxState.getValue() instanceof ShowState) {
            this.viewModel.toggled = true;
            if (this.fromCache) {
                // Saved values win; the initial values are the fallback.
                Object cached = this.viewModel.savedValues;
                if (cached == null) {
                    cached = this.viewModel.initialValues;
                }
                // If savedValues and initialValues are both null, or no callback is set, nothing
                // is sent.
                if (cached != null) {
                    com.reactnativestripesdk.f_2 s = this.viewModel.onValuesChanged;
                    if (s != null) {
                        s.invoke(new FormValuesEvent((Map) cached));
                    }
                }
            } else {
                com.reactnativestripesdk.f_2 s = this.viewModel.onValuesChanged;
                // Here the callback is checked before the fallback map is chosen, so a missing
                // callback skips the lookup entirely.
                if (s != null) {
                    Object cached = this.viewModel.editedValues;
                    if (cached == null) {
                        cached = EmptyMapValue.INSTANCE;
                    }
                    s.invoke(new FormValuesEvent((Map) cached));
                }
            }
        }
        return DefaultContent.INSTANCE;
    }
}
