// Stand-in for React Native's WritableMap (com.facebook.react:react-android, which needs React
// Native's native runtime): the members that the tree calls.
package com.facebook.react.bridge;

public interface WritableMap {
    void putBoolean(String key, boolean value);

    void putDouble(String key, double value);

    void putInt(String key, int value);

    void putMap(String key, WritableMap value);
}
