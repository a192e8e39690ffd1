// Stand-in for the gesture handler library's pan handler.
package com.swmansion.gesturehandler.core;

public class PanGestureHandler extends GestureHandler {
    /** Where the pan started, where it is and the offset kept from earlier pans. */
    public float startX;
    public float startY;
    public float offsetX;
    public float offsetY;
    public float lastX;
    public float lastY;
    public float velocityX;
    public float velocityY;
    public StylusData stylusData = new StylusData();
}
