// Stand-in for React Native's NativeModule: a module that JS can call, known by its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
