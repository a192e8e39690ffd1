/*
 * Checks that ActivityTracker, as the running app sets it up, follows the activities that
 * Robolectric controllers create and destroy. The current activity is the one set up last. It
 * becomes null when that activity is destroyed, and it is kept when an older activity goes away.
 */
package onesignal.bridge;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import com.FoodDeliverySingleAppBySushCode.app.MainActivity;
import com.FoodDeliverySingleAppBySushCode.app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its manifest names it: MainApplication, then MainActivity launched. */
@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void tracksTheActivityThatTheAppLaunches() {
        // Checks the premise that the application under test is MainApplication, not Robolectric's
        // default.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(first.get(), ActivityTracker.instance.currentActivity.get());
        first.pause().stop().destroy();
        // Destroying the only tracked activity leaves no current activity.
        assertNull(ActivityTracker.instance.currentActivity.get());

        ActivityController<MainActivity> older = Robolectric.buildActivity(MainActivity.class).setup();
        ActivityController<MainActivity> newer = Robolectric.buildActivity(MainActivity.class).setup();
        older.pause().stop().destroy();
        // Destroying the older activity does not clear the newer, current one.
        assertSame(newer.get(), ActivityTracker.instance.currentActivity.get());
    }
}
