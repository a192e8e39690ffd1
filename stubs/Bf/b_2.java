// Stand-in for a handler of the gesture handler library (minified name): it adds nothing to the base.
package Bf;

import com.swmansion.gesturehandler.core.GestureHandler;

public class b_2 extends GestureHandler {
}
