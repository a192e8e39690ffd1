/*
 * Coroutine step that compares each new snapshot of form values with a saved baseline and updates
 * the view model's checkbox state. It acts only while that state is a ShowState. It flattens each
 * FieldValue to its value, may record a snapshot as savedValues, and stores a differing snapshot
 * as editedValues. It then publishes a ShowState that says whether the snapshot equals the
 * baseline.
 */
package addresselement;

import collections.MapSizing;

import core.DefaultContent;

import coroutine.Completion;

import coroutinebase.SuspendBlock;

import coroutineintrinsics.SuspendMarker;

import flows.ValueFlow;

import formvalues.FieldValue;

import results.ResultChecks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class MapCollector extends SuspendBlock implements Function2 {
    public Object values;
    public final AddressFormViewModel viewModel;

    public MapCollector(AddressFormViewModel viewModel, Completion completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        MapCollector copy = new MapCollector(this.viewModel, completion);
        copy.values = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((MapCollector) create((Map) value, (Completion) completion)).invokeSuspend(DefaultContent.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.check(result);
        Map values = (Map) this.values;
        ValueFlow state = this.viewModel.checkboxState;
        if (state.getValue() instanceof ShowState) {
            // The map is presized from the incoming size and keeps the entry order of the source
            // map.
            LinkedHashMap map = new LinkedHashMap<>(MapSizing.capacityFor(values.size()));
            for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                map.put(entry.getKey(), ((FieldValue) entry.getValue()).value);
            }
            // The first matching snapshot becomes the baseline that the checkbox compares against.
            if ((this.viewModel.toggled || map.equals(this.viewModel.initialValues)) && this.viewModel.savedValues == null) {
                this.viewModel.savedValues = map;
            }
            // Example: with initialValues {a=1}, a snapshot {a=1} becomes savedValues and yields
            // ShowState(true). A later {a=2} leaves savedValues alone, is stored in editedValues
            // and yields ShowState(false). While savedValues is null, unchanged is always false.
            boolean unchanged = map.equals(this.viewModel.savedValues);
            if (!unchanged) {
                this.viewModel.editedValues = map;
            }
            ShowState next = new ShowState(unchanged);
            state.replace(null, next);
        }
        return DefaultContent.INSTANCE;
    }
}
