// Stand-in for React Native's WritableNativeMap: a map that holds what is put in it.
package com.facebook.react.bridge;

import java.util.HashMap;

/**
 * Keeps entries in a Java HashMap, while React Native stores them natively.
 */
public class WritableNativeMap extends HashMap<String, Object> implements WritableMap {
    @Override
    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        put(key, value);
    }

    @Override
    public void putMap(String key, WritableMap value) {
        put(key, value);
    }
}
