// Stand-in for the gesture handler library's hover handler (minified name).
package Bf;

public class p_2 extends GestureHandler {
    /** Whether the pointer is inside the view. */
    public boolean i;
}
