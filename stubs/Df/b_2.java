// Stand-in for the gesture handler library's base event payload (minified name): it writes the
// handler's tag and state before a subclass writes its own keys.
package Df;

import Bf.GestureHandler;

import com.facebook.react.bridge.WritableMap;

public class b_2 {
    public final int handlerTag;
    public final int state;

    public b_2(GestureHandler handler) {
        this.handlerTag = handler.tag;
        this.state = handler.state;
    }

    public void a(WritableMap writableMap) {
        writableMap.putInt("handlerTag", this.handlerTag);
        writableMap.putInt("state", this.state);
    }
}
