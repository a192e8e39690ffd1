// Stand-in for the gesture handler library's stylus data: a pressure of -1 means none.
package com.swmansion.gesturehandler.core;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

public class StylusData {
    public double tiltX;
    public double tiltY;
    public double altitudeAngle;
    public double azimuthAngle;
    public double pressure = -1.0;

    /** The stylus data as JS reads it. */
    public final WritableMap toReadableMap() {
        WritableMap map = new WritableNativeMap();
        map.putDouble("tiltX", this.tiltX);
        map.putDouble("tiltY", this.tiltY);
        map.putDouble("altitudeAngle", this.altitudeAngle);
        map.putDouble("azimuthAngle", this.azimuthAngle);
        map.putDouble("pressure", this.pressure);
        return map;
    }
}
