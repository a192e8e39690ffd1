// Stand-in for the gesture handler library's handler of a native view.
package com.swmansion.gesturehandler.core;

public class NativeViewGestureHandler extends GestureHandler {
    /** Whether the pointer is inside the view. */
    public boolean isWithinBounds;
}
