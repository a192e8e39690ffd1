/*
 * Looks up, once at class load, the non-public Activity fields and ActivityThread methods that a
 * relaunch needs, plus a main-thread handler. A lookup that fails, for a missing member or an
 * access error alike, leaves its field null instead of throwing, so users test for null.
 * relaunchMethod is not looked up at all on versions other than 26 and 27.
 */
package recreation;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The handler and the platform members that ActivityRestarter relaunches an activity through.
 * Each member is looked up once; one that the platform lacks is null.
 */
public final class RecreateSupport {
    /**
     * Bound to the main looper, so posted tasks run on the thread that delivers activity
     * callbacks.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Activity.mToken, the token that names the activity to its thread. */
    public static final Field tokenField = field("mToken");
    /** Activity.mMainThread, the ActivityThread that runs the activity. */
    public static final Field threadField = field("mMainThread");
    /** ActivityThread.performStopActivity(IBinder, boolean, String). */
    public static final Method stopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    /** ActivityThread.performStopActivity(IBinder, boolean), on platforms without the former. */
    public static final Method fallbackStopMethod = method("performStopActivity", IBinder.class, boolean.class);
    /** ActivityThread.requestRelaunchActivity with nine parameters, used only on API 26 and 27. */
    public static final Method relaunchMethod =
            Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class,
                    boolean.class)
            : null;

    private RecreateSupport() {
    }

    private static Field field(String name) {
        try {
            // getDeclaredField sees only fields declared on Activity itself, not on its
            // superclasses.
            Field field = Activity.class.getDeclaredField(name);
            // setAccessible lets get and invoke reach members that aren't public.
            field.setAccessible(true);
            return field;
        } catch (Throwable th) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameterTypes) {
        try {
            // getDeclaredMethod needs the exact parameter types, so each performStopActivity
            // signature is its own lookup and only the one this platform declares is found.
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable th) {
            return null;
        }
    }
}
