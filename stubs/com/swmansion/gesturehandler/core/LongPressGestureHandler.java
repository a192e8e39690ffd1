// Stand-in for the gesture handler library's long-press handler, which times a touch.
package com.swmansion.gesturehandler.core;

public class LongPressGestureHandler extends GestureHandler {
    /** When the touch began and when it was last seen, in milliseconds. */
    public long startTime;
    public long previousTime;
}
