// Stand-in for React Native's StateWrapper: the state of a view that the native side updates.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.WritableMap;

public interface StateWrapper {
    void updateState(WritableMap state);
}
