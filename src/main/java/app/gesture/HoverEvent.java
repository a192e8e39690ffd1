package app.gesture;

import Bf.p_2;

import Df.b_2;

import com.facebook.react.bridge.WritableMap;

public final class HoverEvent
extends b_2 {
    public final boolean pointerInside;

    public HoverEvent(p_2 handler) {
        super(handler);
        // The flag is copied at construction, so later handler changes do not affect it.
        this.pointerInside = handler.i;
    }

    @Override
    public final void a(WritableMap writableMap) {
        super.a(writableMap);
        writableMap.putBoolean("pointerInside", this.pointerInside);
    }
}
