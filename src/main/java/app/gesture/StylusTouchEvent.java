/*
 * Builds the map for a hover gesture. It writes the base fields, then x and y relative to the
 * view, then the absolute window position, each passed through l.n0. Stylus data is added only
 * when present. The positions are copied at construction, while the stylus object is consulted
 * only when the map is built.
 */
package app.gesture;

import Kk.l;

import com.facebook.react.bridge.WritableMap;

import com.swmansion.gesturehandler.core.HoverGestureHandler;
import com.swmansion.gesturehandler.core.StylusData;
import com.swmansion.gesturehandler.react.eventbuilders.GestureHandlerEventDataBuilder;

public final class StylusTouchEvent
extends GestureHandlerEventDataBuilder {
    public final float positionX;
    public final float positionY;
    public final float absoluteX;
    public final float absoluteY;
    public final StylusData stylus;

    public StylusTouchEvent(HoverGestureHandler handler) {
        super(handler);
        this.positionX = handler.lastRelativePositionX;
        this.positionY = handler.lastRelativePositionY;
        this.absoluteX = handler.getLastPositionInWindowX();
        this.absoluteY = handler.getLastPositionInWindowY();
        // Only a reference to stylus is kept. Its fields are read when buildEventData() runs, not
        // at construction.
        this.stylus = handler.stylusData;
    }

    @Override
    public final void buildEventData(WritableMap writableMap) {
        // The base class fills the map first, and the keys below are added after it.
        super.buildEventData(writableMap);
        writableMap.putDouble("x", l.n0(this.positionX));
        writableMap.putDouble("y", l.n0(this.positionY));
        writableMap.putDouble("absoluteX", l.n0(this.absoluteX));
        writableMap.putDouble("absoluteY", l.n0(this.absoluteY));
        StylusData stylus = this.stylus;
        // A value of -1 means there is no stylus data to send.
        if (stylus.pressure == -1.0) return;
        // Any pressure other than exactly -1, including 0, sends the whole stylus map under
        // stylusData.
        writableMap.putMap("stylusData", stylus.toReadableMap());
    }
}
