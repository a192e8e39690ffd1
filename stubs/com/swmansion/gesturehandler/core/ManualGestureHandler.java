// Stand-in for the gesture handler library's manual handler: it adds nothing to the base.
package com.swmansion.gesturehandler.core;

public class ManualGestureHandler extends GestureHandler {
}
