/*
 * Builds the map for either of two handler types, Bf.b_2 or z_2. It writes the base fields, then
 * relative and window positions. Each constructor records in kind which type it received, but both
 * kinds write the same keys in the same order, so kind does not change the payload.
 */
package app.gesture;

import Bf.z_2;

import Kk.l;

import com.facebook.react.bridge.WritableMap;

import com.swmansion.gesturehandler.react.eventbuilders.GestureHandlerEventDataBuilder;

public final class TouchMoveEvent
extends GestureHandlerEventDataBuilder {
    /**
     * Only the Bf.b_2 constructor sets 0 and only the z_2 constructor sets 1. No other value is
     * ever assigned.
     */
    public final int kind;
    public final float positionX;
    public final float positionY;
    public final float absoluteX;
    public final float absoluteY;

    /**
     * The positions are copied here, so any handler movement after construction is not reflected
     * in this event.
     */
    public TouchMoveEvent(Bf.b_2 handler) {
        super(handler);
        this.kind = 0;
        this.positionX = handler.lastRelativePositionX;
        this.positionY = handler.lastRelativePositionY;
        this.absoluteX = handler.getLastPositionInWindowX();
        this.absoluteY = handler.getLastPositionInWindowY();
    }

    public TouchMoveEvent(z_2 handler) {
        super(handler);
        this.kind = 1;
        this.positionX = handler.lastRelativePositionX;
        this.positionY = handler.lastRelativePositionY;
        this.absoluteX = handler.getLastPositionInWindowX();
        this.absoluteY = handler.getLastPositionInWindowY();
    }

    @Override
    public final void buildEventData(WritableMap writableMap) {
        // Kind 1 takes the default branch. Kind 0 falls out of the switch to the code below, which
        // writes the same fields.
        switch (this.kind) {
            default: {
                super.buildEventData(writableMap);
                writableMap.putDouble("x", l.n0(this.positionX));
                writableMap.putDouble("y", l.n0(this.positionY));
                writableMap.putDouble("absoluteX", l.n0(this.absoluteX));
                writableMap.putDouble("absoluteY", l.n0(this.absoluteY));
                return;
            }
            case 0: 
        }
        super.buildEventData(writableMap);
        writableMap.putDouble("x", l.n0(this.positionX));
        writableMap.putDouble("y", l.n0(this.positionY));
        writableMap.putDouble("absoluteX", l.n0(this.absoluteX));
        writableMap.putDouble("absoluteY", l.n0(this.absoluteY));
    }
}
