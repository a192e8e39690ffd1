// Stand-in for the gesture handler library's base handler (react-native-gesture-handler, an npm
// package that needs React Native's native runtime): the fields that the events read.
package com.swmansion.gesturehandler.core;

public class GestureHandler {
    public int tag;
    public int state;
    /** Position in the handler's view. */
    public float lastRelativePositionX;
    public float lastRelativePositionY;
    /** Where the handler's view lies in the window, which the window positions add. */
    public float viewX;
    public float viewY;

    public final float getLastPositionInWindowX() {
        return this.lastRelativePositionX + this.viewX;
    }

    public final float getLastPositionInWindowY() {
        return this.lastRelativePositionY + this.viewY;
    }
}
