package app.gesture;

import com.swmansion.gesturehandler.core.ManualGestureHandler;
import com.swmansion.gesturehandler.react.eventbuilders.GestureHandlerEventDataBuilder;

/**
 * buildEventData() is not overridden, so the payload is only what the base class writes.
 */
public final class TouchCancelEvent
extends GestureHandlerEventDataBuilder {
    public TouchCancelEvent(ManualGestureHandler handler) {
        super(handler);
    }
}
