package app.gesture;

import Bf.i_2;
import Bf.y_2;

import Df.b_2;

import Kk.l;

import com.facebook.react.bridge.WritableMap;

public final class StylusTouchEvent
extends b_2 {
    public final float positionX;
    public final float positionY;
    public final float absoluteX;
    public final float absoluteY;
    public final y_2 stylus;

    public StylusTouchEvent(i_2 handler) {
        super(handler);
        this.positionX = handler.t;
        this.positionY = handler.u;
        this.absoluteX = handler.o();
        this.absoluteY = handler.p();
        // Only a reference to stylus is kept. Its fields are read when a() runs, not at
        // construction.
        this.stylus = handler.O;
    }

    @Override
    public final void a(WritableMap writableMap) {
        super.a(writableMap);
        writableMap.putDouble("x", l.n0(this.positionX));
        writableMap.putDouble("y", l.n0(this.positionY));
        writableMap.putDouble("absoluteX", l.n0(this.absoluteX));
        writableMap.putDouble("absoluteY", l.n0(this.absoluteY));
        y_2 stylus = this.stylus;
        // A value of -1 means there is no stylus data to send.
        if (stylus.e == -1.0) return;
        writableMap.putMap("stylusData", stylus.a());
    }
}
