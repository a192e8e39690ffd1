package app.gesture;

import Bf.r_2;
import Bf.y_2;

import Df.b_2;

import Kk.l;

import com.facebook.react.bridge.WritableMap;

public final class PanGestureEvent
extends b_2 {
    public final float positionX;
    public final float positionY;
    public final float absoluteX;
    public final float absoluteY;
    public final float translationX;
    public final float translationY;
    public final float velocityX;
    public final float velocityY;
    public final y_2 stylus;

    public PanGestureEvent(r_2 handler) {
        super(handler);
        this.positionX = handler.t;
        this.positionY = handler.u;
        this.absoluteX = handler.o();
        this.absoluteY = handler.p();
        // translationX is h0 minus d0 plus f0. For example, 120, 100 and 5 give 25. translationY
        // uses i0, e0 and g0 the same way.
        this.translationX = handler.h0 - handler.d0 + handler.f0;
        this.translationY = handler.i0 - handler.e0 + handler.g0;
        this.velocityX = handler.M;
        this.velocityY = handler.N;
        // Only a reference to stylus is kept. Its fields are read when a() runs, unlike the floats
        // above, which are copied here.
        this.stylus = handler.o0;
    }

    @Override
    public final void a(WritableMap writableMap) {
        // The base fields are written before the pan keys.
        super.a(writableMap);
        writableMap.putDouble("x", l.n0(this.positionX));
        writableMap.putDouble("y", l.n0(this.positionY));
        writableMap.putDouble("absoluteX", l.n0(this.absoluteX));
        writableMap.putDouble("absoluteY", l.n0(this.absoluteY));
        writableMap.putDouble("translationX", l.n0(this.translationX));
        writableMap.putDouble("translationY", l.n0(this.translationY));
        writableMap.putDouble("velocityX", l.n0(this.velocityX));
        writableMap.putDouble("velocityY", l.n0(this.velocityY));
        y_2 stylus = this.stylus;
        // A value of -1 means there is no stylus data to send.
        if (stylus.e == -1.0) return;
        writableMap.putMap("stylusData", stylus.a());
    }
}
