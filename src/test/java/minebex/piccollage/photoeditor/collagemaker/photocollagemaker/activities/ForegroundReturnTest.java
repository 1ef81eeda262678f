/*
 * Checks what the application does when the process returns to the foreground, as seen through
 * ProcessLifecycleOwner, with the application registered as an observer that teardown removes.
 * Setup turns the foreground ad flag off, sets the ad timestamp to now, starts the providers and
 * shows the home screen. Teardown destroys whichever screen is current, lets the process go to the
 * background, detaches the observer and resets the static premium and ad flags that tests share.
 * The idle helper advances the main looper by simulated seconds and then takes the next activity
 * the application started off the queue, so each call uses up one started intent.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.StartApp;

/** Runs in a JVM of its own (pom.xml): ProcessLifecycleOwner lives as long as the JVM. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundReturnTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    private ActivityController<? extends Activity> shown;

    @Before
    public void openHome() throws Exception {
        MyApp.isForegroundAdEnabled = false;
        MyApp.adShowIntervalMs = System.currentTimeMillis();
        StartApp.startProviders(app);
        shown = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
    }

    // The process goes to the background and forgets this test's application, as a new process would.
    @After
    public void closeApp() {
        // Destroying and then waiting a simulated second lets ProcessLifecycleOwner's delayed
        // stop, posted with a delay under a second, run before the observer is removed.
        shown.pause().stop().destroy();
        idle(1);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
        MyApp.isPremium = false;
        MyApp.isForegroundAdEnabled = false;
    }

    /**
     * Returns null when nothing was started during the wait; the aPlainReturn test relies on this.
     */
    private Intent idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(app).getNextStartedActivity();
    }

    private void homeKeyAndBack() {
        // Stopping the only screen and waiting a second puts the process in the background;
        // restart and resume then bring it back and fire the process-level start the application
        // reacts to.
        shown.pause().stop();
        idle(1);
        shown.restart().resume();
    }

    @Test
    public void afterExitAReturnGoesThroughSplash() throws Exception {
        shown.get().onBackPressed();
        // Yes in the exit dialog finishes the home screen, which marks the app as exited for the
        // next return.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(shown.get().isFinishing());
        shown.pause().stop().destroy();
        idle(1);

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent starts Splash as a fresh launch would; ten simulated seconds let it
        // start its next screen, whose class is read from the intent rather than assumed.
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class, launcher).setup();
        Intent next = idle(10);
        shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup();
        splash.pause().stop().destroy();
        homeKeyAndBack();
        Intent relaunch = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash.class.getName(), relaunch.getComponent().getClassName());
        // After an exit, the return is expected to start Splash in a new task instead of
        // continuing on the current screen.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aPlainReturnOnHomeAsksForTheAppOpenAd() {
        homeKeyAndBack();
        // The ad request is in flight right after the return; one second later it has ended with
        // no activity started and no dialog left showing.
        assertTrue(app.getAppOpenAdManager().isLoading);
        assertNull(idle(1));
        assertFalse(app.getAppOpenAdManager().isLoading);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
        assertFalse(shown.get().isFinishing());
    }
}
