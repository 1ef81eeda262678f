/*
 * Walks the launch flow from Splash under Robolectric, advancing the main looper by whole seconds
 * and reading which activity was started. It covers the first online run reaching the paywall, and
 * later runs sent to the paywall or the welcome screen by a stored inAppShown value. It also
 * covers the offline route to language selection and choosing a language. The last checks are the
 * broadcast that closes the language screen and a subscription purchase marking the app paid.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivityOpener;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.SelectLanguageActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances simulated time by whole seconds and returns the next started activity, or null if
     * none.
     */
    private Intent idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    /**
     * Marks the first run done and stores the paywall-shown value; commit writes both before
     * Splash reads them.
     */
    private void laterRun(long inAppShown) {
        app.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).commit();
        app.getSharedPreferences("experiment", 0).edit().putLong("inAppShown", inAppShown).commit();
    }

    @Test
    public void firstRunOnlineReachesPaywall() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Nothing starts within the first six seconds; the paywall starts within the next two.
        assertNull(idle(6));
        assertOpens(InappActivity.class, idle(2));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterRunReachesWelcomeThenMain() {
        // With inAppShown at 2, a later run skips the paywall.
        laterRun(2);
        Robolectric.buildActivity(Splash.class).setup();
        Intent welcome = idle(8);
        assertOpens(WelcomeActivity.class, welcome);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        activity.findViewById(R.id.btn_start).performClick();
        Intent opener = shadowOf(app).getNextStartedActivity();
        assertOpens(MainActivityOpener.class, opener);
        Robolectric.buildActivity(MainActivityOpener.class, opener).setup();
        assertOpens(MainActivity.class, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void paywallFrequencyCap() {
        laterRun(1);
        Robolectric.buildActivity(Splash.class).setup();
        // A value of 1 still shows the paywall; 2 goes to welcome instead.
        assertOpens(InappActivity.class, idle(8));
        laterRun(2);
        Robolectric.buildActivity(Splash.class).setup();
        assertOpens(WelcomeActivity.class, idle(8));
    }

    @Test
    public void offlineRoutesAfterThreeSeconds() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network sends Splash down the offline path.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Splash.class).setup();
        // Offline routing happens between the second and third second.
        assertNull(idle(2));
        assertOpens(SelectLanguageActivity.class, idle(1));
    }

    @Test
    public void choosingALanguageAndContinuing() {
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        assertEquals(15, activity.langAdapter.getItemCount());
        RecyclerView list = activity.findViewById(R.id.rv_language);
        // Lets the list lay out so its view holders exist before one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // Picking position 3 selects Spanish and leaves position 2 unselected.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("es", SelectLanguageActivity.currentLanguage);
        assertTrue(activity.langList.get(3).isSelected());
        assertFalse(activity.langList.get(2).isSelected());
        activity.findViewById(R.id.btn_continue).performClick();
        assertOpens(WelcomeActivity.class, shadowOf(app).getNextStartedActivity());
        // Continue saves the language code and applies it to the activity's resources.
        assertEquals("es", app.getSharedPreferences("PREFERENCE", 0).getString("language", null));
        assertEquals("es", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void languageFinisherClosesTheLanguageScreen() {
        Activity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        // The local broadcast is delivered through the main looper, hence the idle before
        // checking.
        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("LANGUAGE_FINISHER"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void trialPeriodCheckKeepsASubscriberPaid() throws Exception {
        MyApp myApp = (MyApp) app;
        // Test hooks on the billing client seed a weekly subscription with a three-day trial and a
        // purchase of it timed now.
        myApp.billingClient.addProductForTest(new SkuDetails(
                "{\"productId\":\"weekly_sub\",\"type\":\"subs\",\"freeTrialPeriod\":\"P3D\"}"));
        myApp.billingClient.addPurchaseForTest(new Purchase(
                "{\"productId\":\"weekly_sub\",\"purchaseState\":0,\"purchaseTime\":" + System.currentTimeMillis() + "}"));
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Splash copies the trial period into extraText and records the purchase under purchase in
        // the prefs file.
        assertEquals("P3D", splash.extraText);
        assertTrue(app.getSharedPreferences("prefs", 0).getBoolean("purchase", false));
    }
}
