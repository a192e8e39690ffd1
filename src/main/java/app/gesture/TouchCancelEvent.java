package app.gesture;

import Df.b_2;

/**
 * a() is not overridden, so the payload is only what the base class writes.
 */
public final class TouchCancelEvent
extends b_2 {
    public TouchCancelEvent(Bf.f_2 handler) {
        super(handler);
    }
}
