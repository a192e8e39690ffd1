// Stand-in for the gesture handler library's handler that times a touch (minified name).
package Bf;

public class j_2 extends GestureHandler {
    /** When the touch began (S) and ended (T), in milliseconds. */
    public long S;
    public long T;
}
