/*
 * Robolectric tests of ActivityRestarter, whose second argument picks its action. The tests show
 * that 1 sets and 0 clears the keep-screen-on window flag. They show that 2 recreates the activity
 * once the main looper runs, unless the activity is finishing. Recreation is judged through the
 * tracker's current activity, which must be a new instance that the controller also returns.
 */
package app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.WindowManager;

import com.FoodDeliverySingleAppBySushCode.app.MainActivity;

import onesignal.bridge.ActivityTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityRestarterTest {
    private static int keepScreenOn(Activity activity) {
        // Masks the window flags down to the keep-screen-on bit, so the result is either that flag
        // or 0.
        return activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
    }

    @Test
    public void setsAndClearsKeepScreenOnThenRecreates() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity old = controller.get();
        new ActivityRestarter(old, 1).run();
        assertEquals(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, keepScreenOn(old));
        new ActivityRestarter(old, 0).run();
        assertEquals(0, keepScreenOn(old));

        new ActivityRestarter(old, 2).run();
        // Robolectric's main looper holds posted work until it is drained, so this lets any
        // restart that run posted happen before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        Activity current = (Activity) ActivityTracker.instance.currentActivity.get();
        assertNotSame(old, current);
        assertSame(controller.get(), current);
    }

    @Test
    public void leavesAFinishingActivityAlone() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = controller.get();
        // The activity is finishing before the restarter runs, which is the case that must leave
        // it untouched.
        activity.finish();
        new ActivityRestarter(activity, 2).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The controller still holds the same activity, so no recreation took place.
        assertSame(activity, controller.get());
    }
}
