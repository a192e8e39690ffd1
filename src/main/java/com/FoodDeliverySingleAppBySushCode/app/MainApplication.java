/*
 * Registers the tracker in onCreate, which runs before any activity is created, so it receives the
 * callbacks of every activity, the first included.
 */
package com.FoodDeliverySingleAppBySushCode.app;

import android.app.Application;

import onesignal.bridge.ActivityTracker;

/**
 * The app's start: registers the tracker so that it follows every activity's lifecycle.
 */
public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(ActivityTracker.instance);
    }
}
