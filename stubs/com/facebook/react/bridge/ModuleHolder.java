// Stand-in for React Native's ModuleHolder: holds a native module.
package com.facebook.react.bridge;

public class ModuleHolder {
    public final NativeModule module;

    public ModuleHolder(NativeModule module) {
        this.module = module;
    }
}
