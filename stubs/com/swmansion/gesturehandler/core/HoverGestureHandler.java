// Stand-in for the gesture handler library's hover handler, which carries stylus data.
package com.swmansion.gesturehandler.core;

public class HoverGestureHandler extends GestureHandler {
    public StylusData stylusData = new StylusData();
}
