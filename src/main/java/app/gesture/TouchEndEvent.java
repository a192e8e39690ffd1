package app.gesture;

import Bf.j_2;

import Df.b_2;

import Kk.l;

import com.facebook.react.bridge.WritableMap;

public final class TouchEndEvent
extends b_2 {
    public final float positionX;
    public final float positionY;
    public final float absoluteX;
    public final float absoluteY;
    public final int durationMs;

    public TouchEndEvent(j_2 handler) {
        super(handler);
        this.positionX = handler.t;
        this.positionY = handler.u;
        this.absoluteX = handler.o();
        this.absoluteY = handler.p();
        // The duration is T minus S, narrowed to int. For example, T 1500 and S 1000 give 500. A
        // negative difference is sent as it is.
        this.durationMs = (int)(handler.T - handler.S);
    }

    @Override
    public final void a(WritableMap writableMap) {
        super.a(writableMap);
        writableMap.putDouble("x", l.n0(this.positionX));
        writableMap.putDouble("y", l.n0(this.positionY));
        writableMap.putDouble("absoluteX", l.n0(this.absoluteX));
        writableMap.putDouble("absoluteY", l.n0(this.absoluteY));
        // The duration is written last, after the base fields and the coordinates.
        writableMap.putInt("duration", this.durationMs);
    }
}
