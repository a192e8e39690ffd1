// Stand-in for React Native's ReactContext: a context with a native modules queue thread.
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.HandlerThread;

public class ReactContext extends ContextWrapper {
    public final Handler nativeModulesQueue;

    public ReactContext(Context base) {
        super(base);
        // Each context starts its own thread here, while React Native's ReactContext starts none
        // in its constructor.
        HandlerThread thread = new HandlerThread("native_modules");
        thread.start();
        this.nativeModulesQueue = new Handler(thread.getLooper());
    }

    public void runOnNativeModulesQueueThread(Runnable runnable) {
        this.nativeModulesQueue.post(runnable);
    }
}
