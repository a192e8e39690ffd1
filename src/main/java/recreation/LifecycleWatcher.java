/*
 * Stops the old activity instance at its pause during a relaunch. A tag-23 DeferredRunnable sets
 * the token and a tag-24 one unregisters the watcher, both on the main thread, where the lifecycle
 * callbacks also run. On a matching pause the stop is called by reflection through
 * RecreateSupport.
 */
package recreation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Watches the activity that is being relaunched. Once the relaunch's token is known, a pause of
 * that activity is followed by its stop, through the platform's stop method, so the old instance
 * is stopped before the new one starts.
 */
public final class LifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Set to null on destroy so the watcher no longer holds the old instance; after that no pause
     * matches.
     */
    private Activity activity;
    /** Set by the tag-23 task once the relaunch has been asked for. */
    public Object token;

    public LifecycleWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Pauses of other activities, and any pause before the token is set, are ignored.
        if (activity != this.activity || this.token == null) {
            return;
        }
        try {
            // The three-argument stop is tried first, then the two-argument one; with neither
            // found, nothing is done.
            if (RecreateSupport.stopMethod != null) {
                // threadField reads the activity's ActivityThread; a null field or a failing call
                // throws into the catch below.
                RecreateSupport.stopMethod.invoke(RecreateSupport.threadField.get(activity), this.token, false, "recreate");
            } else if (RecreateSupport.fallbackStopMethod != null) {
                RecreateSupport.fallbackStopMethod.invoke(RecreateSupport.threadField.get(activity), this.token, false);
            }
        } catch (Throwable th) {
            // The platform stops the activity itself.
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The old instance is gone: nothing is left to stop.
        if (activity == this.activity) {
            this.activity = null;
        }
    }

    /**
     * The interface requires these callbacks; only pause and destroy matter here.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
