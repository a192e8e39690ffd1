// Stand-in for the gesture handler library's stylus data (minified name): -1 pressure (e) means none.
package Bf;

import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

public class y_2 {
    public double tiltX;
    public double tiltY;
    public double altitudeAngle;
    public double azimuthAngle;
    public double e = -1.0;

    /** The stylus data as JS reads it. */
    public final WritableMap a() {
        WritableMap map = new WritableNativeMap();
        map.putDouble("tiltX", this.tiltX);
        map.putDouble("tiltY", this.tiltY);
        map.putDouble("altitudeAngle", this.altitudeAngle);
        map.putDouble("azimuthAngle", this.azimuthAngle);
        map.putDouble("pressure", this.e);
        return map;
    }
}
