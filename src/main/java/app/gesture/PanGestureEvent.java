package app.gesture;

import Kk.l;

import com.facebook.react.bridge.WritableMap;

import com.swmansion.gesturehandler.core.PanGestureHandler;
import com.swmansion.gesturehandler.core.StylusData;
import com.swmansion.gesturehandler.react.eventbuilders.GestureHandlerEventDataBuilder;

public final class PanGestureEvent
extends GestureHandlerEventDataBuilder {
    public final float positionX;
    public final float positionY;
    public final float absoluteX;
    public final float absoluteY;
    public final float translationX;
    public final float translationY;
    public final float velocityX;
    public final float velocityY;
    public final StylusData stylus;

    public PanGestureEvent(PanGestureHandler handler) {
        super(handler);
        this.positionX = handler.lastRelativePositionX;
        this.positionY = handler.lastRelativePositionY;
        this.absoluteX = handler.getLastPositionInWindowX();
        this.absoluteY = handler.getLastPositionInWindowY();
        // translationX is lastX minus startX plus offsetX. For example, 120, 100 and 5 give 25.
        // translationY uses lastY, startY and offsetY the same way.
        this.translationX = handler.lastX - handler.startX + handler.offsetX;
        this.translationY = handler.lastY - handler.startY + handler.offsetY;
        this.velocityX = handler.velocityX;
        this.velocityY = handler.velocityY;
        // Only a reference to stylus is kept. Its fields are read when buildEventData() runs,
        // unlike the floats above, which are copied here.
        this.stylus = handler.stylusData;
    }

    @Override
    public final void buildEventData(WritableMap writableMap) {
        // The base fields are written before the pan keys.
        super.buildEventData(writableMap);
        writableMap.putDouble("x", l.n0(this.positionX));
        writableMap.putDouble("y", l.n0(this.positionY));
        writableMap.putDouble("absoluteX", l.n0(this.absoluteX));
        writableMap.putDouble("absoluteY", l.n0(this.absoluteY));
        writableMap.putDouble("translationX", l.n0(this.translationX));
        writableMap.putDouble("translationY", l.n0(this.translationY));
        writableMap.putDouble("velocityX", l.n0(this.velocityX));
        writableMap.putDouble("velocityY", l.n0(this.velocityY));
        StylusData stylus = this.stylus;
        // A value of -1 means there is no stylus data to send.
        if (stylus.pressure == -1.0) return;
        writableMap.putMap("stylusData", stylus.toReadableMap());
    }
}
