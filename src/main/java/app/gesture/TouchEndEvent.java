/*
 * Builds the map for a long-press gesture: base fields, relative and window positions, and the
 * press duration. Every value is captured in the constructor, so the map reflects the handler as
 * it was when this object was created, not when the map is built.
 */
package app.gesture;

import Kk.l;

import com.facebook.react.bridge.WritableMap;

import com.swmansion.gesturehandler.core.LongPressGestureHandler;
import com.swmansion.gesturehandler.react.eventbuilders.GestureHandlerEventDataBuilder;

public final class TouchEndEvent
extends GestureHandlerEventDataBuilder {
    public final float positionX;
    public final float positionY;
    public final float absoluteX;
    public final float absoluteY;
    public final int durationMs;

    public TouchEndEvent(LongPressGestureHandler handler) {
        super(handler);
        this.positionX = handler.lastRelativePositionX;
        this.positionY = handler.lastRelativePositionY;
        this.absoluteX = handler.getLastPositionInWindowX();
        this.absoluteY = handler.getLastPositionInWindowY();
        // The duration is previousTime minus startTime, narrowed to int. For example, 1500 and 1000
        // give 500. A negative difference is sent as it is.
        this.durationMs = (int)(handler.previousTime - handler.startTime);
    }

    @Override
    public final void buildEventData(WritableMap writableMap) {
        super.buildEventData(writableMap);
        writableMap.putDouble("x", l.n0(this.positionX));
        writableMap.putDouble("y", l.n0(this.positionY));
        writableMap.putDouble("absoluteX", l.n0(this.absoluteX));
        writableMap.putDouble("absoluteY", l.n0(this.absoluteY));
        // The duration goes out through putInt as a whole number, while the positions go through
        // l.n0 and putDouble.
        writableMap.putInt("duration", this.durationMs);
    }
}
