/*
 * Holds a weak reference to the activity most recently created, started or resumed, so holding it
 * does not keep a finished activity in memory.
 */
package onesignal.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static final ActivityTracker instance = new ActivityTracker();
    /**
     * Volatile and replaced by a new WeakReference on each change, so another thread reads a whole
     * reference. get() may still return null once the activity is collected.
     */
    public volatile WeakReference currentActivity = new WeakReference(null);

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.currentActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // This is an identity check. Destroying an older activity after a newer one took over
        // leaves the newer reference in place.
        if (this.currentActivity.get() == activity) {
            this.currentActivity = new WeakReference(null);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.currentActivity = new WeakReference(activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

}
