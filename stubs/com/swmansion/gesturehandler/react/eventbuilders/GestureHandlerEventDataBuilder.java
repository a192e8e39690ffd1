// Stand-in for the gesture handler library's base event data builder: it writes the handler's tag
// and state before a subclass writes its own keys.
package com.swmansion.gesturehandler.react.eventbuilders;

import com.facebook.react.bridge.WritableMap;

import com.swmansion.gesturehandler.core.GestureHandler;

public class GestureHandlerEventDataBuilder {
    public final int handlerTag;
    public final int state;

    public GestureHandlerEventDataBuilder(GestureHandler handler) {
        this.handlerTag = handler.tag;
        this.state = handler.state;
    }

    public void buildEventData(WritableMap writableMap) {
        // Writes only handlerTag and state, while the library also writes numberOfPointers and
        // pointerType.
        writableMap.putInt("handlerTag", this.handlerTag);
        writableMap.putInt("state", this.state);
    }
}
