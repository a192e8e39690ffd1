/*
 * Runnable that, depending on its tag, toggles the keep-screen-on window flag or restarts the
 * activity. The restart path picks a route by API level and by which reflective handles
 * RecreateSupport holds. One route is a plain recreate. The other registers a LifecycleWatcher on
 * the Application around the restart and posts DeferredRunnable tasks to the shared main handler.
 * Any failure inside that bracketed route ends in a plain recreate.
 */
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * Tag 0 clears and tag 1 sets the window flag FLAG_KEEP_SCREEN_ON. Any other tag recreates the
 * activity.
 */
public final class ActivityRestarter implements Runnable {
    /**
     * Selects the branch in run; every value other than 0 and 1 takes the restart path.
     */
    public final int tag;
    public final Activity activity;

    public ActivityRestarter(Activity activity, int tag) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        switch (this.tag) {
            case 0:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            case 1:
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                break;
            default:
                // A finishing activity is left alone, so no restart is attempted while it is being
                // torn down.
                if (!activity.isFinishing()) {
                    Handler handler = recreation.RecreateSupport.mainHandler;
                    Method method = recreation.RecreateSupport.relaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // API 28 and above never use reflection. Below 28, API 26/27 also need the
                    // relaunch method, and every level needs at least one stop method, else it
                    // recreates plainly. For example, API 25 with a stop method present reaches
                    // the watcher route and recreates in its else branch.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate();
                    } else if ((sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) && method == null) {
                        activity.recreate();
                    } else if (recreation.RecreateSupport.stopMethod == null && recreation.RecreateSupport.fallbackStopMethod == null) {
                        activity.recreate();
                    } else {
                        boolean relaunched = false;
                        try {
                            // A null token or thread leaves relaunched false, so control falls
                            // through to the plain recreate.
                            Object token = recreation.RecreateSupport.tokenField.get(activity);
                            if (token != null) {
                                Object thread = recreation.RecreateSupport.threadField.get(activity);
                                if (thread != null) {
                                    Application application = activity.getApplication();
                                    // The watcher is registered before the tag-23 task and the
                                    // restart call. Each exit from the bracket posts a tag-24 task
                                    // with the application and watcher: before rethrowing on
                                    // failure, or after the call on success.
                                    recreation.LifecycleWatcher watcher = new recreation.LifecycleWatcher(activity);
                                    application.registerActivityLifecycleCallbacks(watcher);
                                    handler.post(new tasks.DeferredRunnable(watcher, false, token, 23));
                                    // API 26/27 relaunch through reflection; other levels recreate directly
                                    if (sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1) {
                                        try {
                                            method.invoke(thread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } catch (Throwable th) {
                                            // Rethrowing after posting lets the outer catch absorb
                                            // the error and leave relaunched false, so a failed
                                            // relaunch still gets the task and then a plain
                                            // recreate.
                                            handler.post(new tasks.DeferredRunnable(application, false, watcher, 24));
                                            throw th;
                                        }
                                    } else {
                                        try {
                                            activity.recreate();
                                        } catch (Throwable ex) {
                                            handler.post(new tasks.DeferredRunnable(application, false, watcher, 24));
                                            throw ex;
                                        }
                                    }
                                    handler.post(new tasks.DeferredRunnable(application, false, watcher, 24));
                                    // Marks success so the fallback recreate below does not run a
                                    // second time.
                                    relaunched = true;
                                }
                            }
                        } catch (Throwable th) {
                            // Any failure falls back to a plain recreate below
                        }
                        if (!relaunched) {
                            activity.recreate();
                        }
                    }
                }
                break;
        }
    }
}
