/*
 * Coroutine step that turns a finished address UI state into an event for the previous navigation
 * entry, then leaves the current screen. create builds a copy that keeps the holder and stores the
 * incoming state in value. invoke builds such a copy and runs invokeSuspend at once, so no
 * suspension point is reached. The holder's navigator is read fresh at each use. A null navigator
 * means no event is stored and nothing is popped, though an unknown state still throws.
 */
package addresselement;

import core.DefaultContent;

import coroutine.Completion;

import coroutinebase.SuspendBlock;

import coroutineintrinsics.SuspendMarker;

import errors.StateError;

import navigation.Navigator;
import navigation.StackEntry;

import results.ResultChecks;

import kotlin.jvm.functions.Function2;

public final class AddressEventCollector extends SuspendBlock implements Function2 {
    /**
     * State delivered through create; invokeSuspend reads it as an AddressUiState.
     */
    public Object value;
    public final AddressHolder holder;

    public AddressEventCollector(AddressHolder holder, Completion completion) {
        super(2, completion);
        this.holder = holder;
    }

    @Override
    public final Completion create(Object value, Completion completion) {
        AddressEventCollector copy = new AddressEventCollector(this.holder, completion);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return ((AddressEventCollector) create((AddressUiState) state, (Completion) completion)).invokeSuspend(DefaultContent.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        ResultChecks.check(result);
        AddressUiState state = (AddressUiState) this.value;
        // Hands the event to the previous screen's saved state.
        if (state instanceof AddressChosenState) {
            // A chosen state yields an AddressChosenEvent. It is stored under the key
            // AutocompleteEvent only when the navigator, the previous entry and that entry's
            // saved-state value are all non-null; otherwise it is dropped without error.
            AddressChosenEvent event = new AddressChosenEvent(((AddressChosenState) state).value);
            Navigator controller = this.holder.controller;
            if (controller != null) {
                StackEntry validation = controller.previousEntry();
                if (validation != null) {
                    androidx.lifecycle.g0_2 liveData = (androidx.lifecycle.g0_2) validation.savedState.getValue();
                    if (liveData != null) {
                        liveData.e(event, "AutocompleteEvent");
                    }
                }
            }
        } else {
            // Only the two known state kinds are accepted; any other AddressUiState, including
            // null, ends in StateError before navigation is touched.
            if (!(state instanceof AddressEnteredState)) {
                throw new StateError(0);
            }
            AddressEnteredEvent event = new AddressEnteredEvent(((AddressEnteredState) state).value);
            Navigator controller = this.holder.controller;
            if (controller != null) {
                StackEntry validation = controller.previousEntry();
                if (validation != null) {
                    androidx.lifecycle.g0_2 liveData = (androidx.lifecycle.g0_2) validation.savedState.getValue();
                    if (liveData != null) {
                        liveData.e(event, "AutocompleteEvent");
                    }
                }
            }
        }
        Navigator controller = this.holder.controller;
        if (controller != null) {
            // Popping comes after the event is stored, so the previous entry already holds it.
            // When popBack reports false, the step falls back to AddressScreens.dismiss on the
            // holder.
            if (!controller.popBack()) {
                AddressScreens.dismiss(this.holder);
            }
        }
        return DefaultContent.INSTANCE;
    }
}
