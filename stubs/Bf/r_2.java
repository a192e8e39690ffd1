// Stand-in for the gesture handler library's pan handler (minified name).
package Bf;

public class r_2 extends GestureHandler {
    /** Where the pan started (d0, e0), where it is (h0, i0) and the offset kept from earlier pans (f0, g0). */
    public float d0;
    public float e0;
    public float f0;
    public float g0;
    public float h0;
    public float i0;
    /** Velocity. */
    public float M;
    public float N;
    public y_2 o0 = new y_2();
}
