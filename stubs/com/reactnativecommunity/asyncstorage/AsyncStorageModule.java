// Stand-in for the async-storage package's native module (an npm package that needs React Native's
// native runtime): only the annotation that names it to React Native.
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = "RNCAsyncStorage")
public final class AsyncStorageModule {
}
