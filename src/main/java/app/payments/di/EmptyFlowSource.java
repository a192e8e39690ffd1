/*
 * Stateless flow source: state() returns one shared stream holding Boolean.FALSE, and handle
 * ignores its event and returns null.
 */
package app.payments.di;

import app.continuations.SuspendCallback;
import app.sources.FlowSource;
import app.sources.SourceEvent;
import app.ui.helper.UiHelpers;
import app.streams.MutableStream;
import app.streams.StateStream;

public final class EmptyFlowSource implements FlowSource {
    public static final EmptyFlowSource INSTANCE = new EmptyFlowSource();
    /**
     * Static, so every caller of state() receives this same stream object.
     */
    public static final MutableStream EMPTY_STATE = UiHelpers.stateOf(Boolean.FALSE);

    @Override
    public final StateStream state() {
        return EMPTY_STATE;
    }

    @Override
    public final Object handle(SourceEvent event, SuspendCallback callback) {
        return null;
    }
}
