// Stand-in for a handler of the gesture handler library (minified name): it adds nothing to the base.
package Bf;

import com.swmansion.gesturehandler.core.GestureHandler;

public class z_2 extends GestureHandler {
}
