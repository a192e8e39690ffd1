/*
 * Adds a pointerInside flag to the base gesture payload. The flag is copied from the handler's
 * isWithinBounds at construction, so later changes on the handler do not reach this event.
 */
package app.gesture;

import com.facebook.react.bridge.WritableMap;

import com.swmansion.gesturehandler.core.NativeViewGestureHandler;
import com.swmansion.gesturehandler.react.eventbuilders.GestureHandlerEventDataBuilder;

public final class HoverEvent
extends GestureHandlerEventDataBuilder {
    public final boolean pointerInside;

    public HoverEvent(NativeViewGestureHandler handler) {
        super(handler);
        this.pointerInside = handler.isWithinBounds;
    }

    @Override
    public final void buildEventData(WritableMap writableMap) {
        super.buildEventData(writableMap);
        writableMap.putBoolean("pointerInside", this.pointerInside);
    }
}
