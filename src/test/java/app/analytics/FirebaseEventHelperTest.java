/*
 * Checks under Robolectric that FirebaseEventHelper.logEvent adds a given event name to
 * MyApp.analytics only once, however often it is called. The once-only rule must also hold after
 * the helper's static history field is cleared.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

@RunWith(RobolectricTestRunner.class)
public class FirebaseEventHelperTest {

    @Test
    public void anEventNameIsLoggedOnce() {
        Application app = RuntimeEnvironment.getApplication();
        int before = MyApp.analytics.getEvents().size();
        for (int i = 0; i < 3; i++) {
            FirebaseEventHelper.logEvent(app, "Language_screen_1st_Open");
        }
        assertEquals(before + 1, MyApp.analytics.getEvents().size());
        // Clearing the static history checks that a repeat is still refused without the in-memory
        // record.
        FirebaseEventHelper.eventsHistory = null;
        FirebaseEventHelper.logEvent(app, "Language_screen_1st_Open");
        assertEquals(before + 1, MyApp.analytics.getEvents().size());
    }
}
