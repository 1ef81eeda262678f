/*
 * Exercises the paywall screen against the billing client held by the application, which the tests
 * fill with products and purchases through its test hooks. Setup clears the cached InAppPrefs
 * instance and the static routing flags, so each test starts as a plain visit. Premium state is
 * read back from the "inapp" boolean in the "collagemaker" preferences. The tests cover price and
 * trial text once a product is known, a failed purchase, a purchase handed straight to the update
 * listener and a restore through the purchases query. They also cover where closing the screen
 * leads, depending on the experiment flag, the network, first-run state and arrival from the
 * result screen.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.a_2;
import com.android.billingclient.api.c_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.base.ExperimentNavigator;
import app.listeners.InappBillingSetupListener;
import app.listeners.PurchaseUpdateListener;
import app.nativeads.InAppPrefs;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

@RunWith(RobolectricTestRunner.class)
public class InappActivityTest {
    /**
     * Weekly subscription listing; the expected texts are built from its price, its P1W period
     * (week) and its P3D trial (3-day).
     */
    private static final String WEEKLY = "{\"productId\":\"weekly_sub\",\"type\":\"subs\",\"price\":\"$4.99\","
            + "\"subscriptionPeriod\":\"P1W\",\"freeTrialPeriod\":\"P3D\"}";
    /**
     * Purchase record for the same product id, not yet acknowledged; the restore and purchase
     * tests both use it.
     */
    private static final String OWNED = "{\"productId\":\"weekly_sub\",\"purchaseState\":1,"
            + "\"purchaseToken\":\"token\",\"acknowledged\":false}";

    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // Dropping the static instance makes the paywall create a fresh one, so nothing held by an
        // earlier test's instance carries over.
        InAppPrefs.instance = null;
        MyApp.fromResultScreen = false;
        MyApp.finishOnBack = false;
        ExperimentNavigator.inAppFlag = false;
    }

    private InappActivity open() {
        InappActivity activity = Robolectric.buildActivity(InappActivity.class).setup().get();
        // Lets work posted during creation run before the test reads any view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean premium() {
        // Mode 0 is MODE_PRIVATE; false is returned when the key was never written.
        return app.getSharedPreferences("collagemaker", 0).getBoolean("inapp", false);
    }

    private static String text(InappActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void priceAndTrialShownWhenTheStoreHasTheProduct() throws Exception {
        InappActivity activity = open();
        // Before billing knows any product, the details text starts out empty.
        assertEquals("", text(activity, R.id.tvSubscriptionDetails));
        app.billingClient.addProductForTest(new SkuDetails(WEEKLY));
        // The product is added before the setup listener is handed to the client; the texts below
        // are expected to reflect it once the looper idles.
        app.billingClient.d(new InappBillingSetupListener(activity));
        idle();
        assertEquals("Start Free Trial", text(activity, R.id.textView3));
        // P3D turns into "3-day" and P1W into "week" around the $4.99 price.
        assertEquals("3-day free trial, then $4.99/week", text(activity, R.id.yearlyprice));
        assertEquals("Try it free, then $4.99 " + activity.getString(R.string.per_week_you_can_also_access),
                text(activity, R.id.tvSubscriptionDetails));
    }

    @Test
    public void buyingEndsUnpaidWithTheFailureShown() throws Exception {
        InappActivity activity = open();
        // With no product known, the click only shows the cannot-remove toast; once the product
        // exists, the second click reaches billing and fails as unavailable, and premium stays
        // unset in both cases.
        activity.findViewById(R.id.buy_now).performClick();
        idle();
        assertEquals("Cannot Remove ads", ShadowToast.getTextOfLatestToast());

        app.billingClient.addProductForTest(new SkuDetails(WEEKLY));
        activity.findViewById(R.id.buy_now).performClick();
        idle();
        assertEquals("Billing Unavailable..!", ShadowToast.getTextOfLatestToast());
        assertFalse(premium());
    }

    @Test
    public void purchaseGivenByTheTestSetsPremiumAndTheAlertRestartsThroughSplash() throws Exception {
        InappActivity activity = open();
        c_2 ok = new c_2();
        // Calls the update listener directly with the owned purchase, as if the store had just
        // reported it, and skips the purchase flow.
        new PurchaseUpdateListener(activity).onPurchasesUpdated(ok, Collections.singletonList(new Purchase(OWNED)));
        idle();
        assertEquals("Successfully Remove ads", ShadowToast.getTextOfLatestToast());
        assertTrue(premium());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.restart_btn).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Splash.class.getName(), next.getComponent().getClassName());
        // Compared exactly, so the restart intent must carry CLEAR_TOP and no other flag.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
    }

    @Test
    public void alreadyOwnedRestoresThroughThePurchasesQuery() throws Exception {
        open();
        assertFalse(premium());
        a_2 client = app.billingClient;
        // Unlike the test above, premium here must come from the purchase list the client holds,
        // reached through the call on the result object below.
        client.addPurchaseForTest(new Purchase(OWNED));
        c_2 owned = new c_2();
        owned.a = 7;
        client.f(owned);
        idle();
        assertEquals("Purchases Restored...", ShadowToast.getTextOfLatestToast());
        assertTrue(premium());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void closeRoutesOnAsFirstRunAndNetworkSay() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network Wi-Fi capabilities so the paywall sees a connection.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);

        // With the experiment flag on, only the right close button is shown; with a network and
        // the first-run default it leads to language selection and finishes the paywall.
        ExperimentNavigator.inAppFlag = true;
        InappActivity activity = open();
        assertEquals(View.GONE, activity.findViewById(R.id.limitedd_left).getVisibility());
        activity.findViewById(R.id.limitedd_right).performClick();
        assertEquals(SelectLanguageActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        // With no network capabilities and first run recorded as false, back leads to the welcome
        // screen instead.
        app.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRun", false).commit();
        activity = open();
        activity.onBackPressed();
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // Arriving from the result screen overrides the other routes: back returns to
        // ActivityResult with the path from the paywall's own intent, and the flag is cleared so
        // later visits route as usual.
        MyApp.fromResultScreen = true;
        activity = Robolectric.buildActivity(InappActivity.class,
                new Intent(app, InappActivity.class).putExtra("imagePath", "/saved.jpg")).setup().get();
        activity.onBackPressed();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityResult.class.getName(), back.getComponent().getClassName());
        assertEquals("/saved.jpg", back.getStringExtra("imagePath"));
        assertFalse(MyApp.fromResultScreen);
    }
}
