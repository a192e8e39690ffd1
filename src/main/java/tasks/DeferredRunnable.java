/*
 * Both jobs run on the main thread, the same one that delivers the watcher's lifecycle callbacks,
 * so the token write and the pause check never run at once.
 */
package tasks;

import android.app.Application;

import recreation.LifecycleWatcher;

/**
 * A task posted on the main handler; tag selects what it does with its two objects. Tag 23 hands
 * the relaunch token (second) to the watcher (first); tag 24 unregisters the watcher (second) from
 * the application (first).
 */
public final class DeferredRunnable implements Runnable {
    private final Object first;
    private final Object second;
    private final int tag;

    /** The flag is false for both tags, and neither reads it. */
    public DeferredRunnable(Object first, boolean flag, Object second, int tag) {
        this.first = first;
        this.second = second;
        this.tag = tag;
    }

    @Override
    public final void run() {
        // Any other tag does nothing; a first or second of the wrong type throws
        // ClassCastException.
        switch (this.tag) {
            case 23:
                ((LifecycleWatcher) this.first).token = this.second;
                break;
            case 24:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((LifecycleWatcher) this.second);
                break;
        }
    }
}
