/*
 * Launches the app: onCreate applies the saved language, then asks UserMessagingPlatform to
 * refresh consent information, with one ConsentController, wrapping this activity, given to both
 * the success and error listeners. showConsentFlow registers a SplashBillingSetupListener. It then
 * passes the first-run flag, network state, purchase flag and splash-ad switch to
 * ExperimentNavigator.navigateFromSplashToOnwards, along with a SplashNavigator. The two load
 * methods request interstitials with their own load callbacks. navigateOnStart and
 * continueNavigation read the static interstitialAd and either show it or open
 * ExperimentNavigator.pendingActivityClass and finish.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.base.BaseActivity;
import app.base.ExperimentNavigator;
import app.consent.ConsentController;
import app.consent.ConsentInitializer;
import app.consent.InitializationErrorListener;
import app.gallery.ConnectionUtils;
import app.listeners.SplashAdLoadCallback;
import app.listeners.SplashSecondAdLoadCallback;
import app.listeners.SplashBillingSetupListener;
import app.listeners.SplashNavigator;
import app.nativeads.NativeAdManager;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/**
 * Launcher: asks for consent, checks the subscription, then hands routing to
 * ExperimentNavigator.
 */
public class Splash extends BaseActivity {
    /**
     * Static, so it is shared by every Splash instance; both navigation methods show it when it is
     * not null and otherwise open the pending screen directly.
     */
    public static InterstitialAd interstitialAd;

    public String consentTag = "SplashConsent";
    public String extraText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Applies the stored language before the rest of the flow; when no "language" key is
        // stored it falls back to SelectLanguageActivity.currentLanguage.
        SelectLanguageActivity.applyLanguage(this,
                getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getString("language", SelectLanguageActivity.currentLanguage));
        // The same controller is handed to the success listener and to the error listener, so
        // either outcome of the consent request reaches one object.
        ConsentController controller = new ConsentController(new ConsentCallback(this), this);
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this,
                new ConsentRequestParameters.Builder().build(), new ConsentInitializer(controller),
                new InitializationErrorListener(controller));
    }

    /** Consent is settled: checks the subscription and moves on to the next screen. */
    public final void showConsentFlow() {
        MyApp app = (MyApp) getApplication();
        // The listener gets a lambda that forwards its callback to app.billingClient.a, so that
        // call runs only when the listener invokes the lambda.
        app.billingClient.d(new SplashBillingSetupListener(this, callback -> app.billingClient.a(callback)));
        SharedPreferences preferences = getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        // isFirstRun defaults to true, so a fresh install counts as a first run; the purchase flag
        // is read with false as its default.
        ExperimentNavigator.navigateFromSplashToOnwards(this,
                preferences.getBoolean("isFirstRun", true),
                ConnectionUtils.isNetworkAvailable(this),
                (Boolean) NativeAdManager.get(this, "purchase", false),
                MyApp.showAdOnSplash,
                new SplashNavigator(this, preferences));
    }

    /**
     * Loads with the fixed MyApp.adUnitId, unlike loadSecondInterstitial.
     */
    public final void loadInterstitial(Splash splash) {
        InterstitialAd.load(splash, MyApp.adUnitId, new AdRequest.Builder().build(), new SplashAdLoadCallback(splash));
    }

    /**
     * The ad id is read from "ad_id_splash", with MyApp.interstitialSplashAdId passed as the
     * default.
     */
    public final void loadSecondInterstitial(Splash splash) {
        InterstitialAd.load(splash, (String) NativeAdManager.get(splash, "ad_id_splash", MyApp.interstitialSplashAdId),
                new AdRequest.Builder().build(), new SplashSecondAdLoadCallback(splash));
    }

    /** Shows the loaded first-run ad when the splash may show one, else opens the next screen. */
    public final void navigateOnStart() {
        // An ad is shown only when one is loaded and MyApp.showAdOnSplash allows it; the return
        // keeps the next screen from being started here as well.
        if (interstitialAd != null && MyApp.showAdOnSplash) {
            interstitialAd.show(this);
            return;
        }
        openPendingActivity();
    }

    /** Shows the loaded ad of a later run, else opens the next screen. */
    public final void continueNavigation() {
        // Unlike navigateOnStart, this does not check the showAdOnSplash switch.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            return;
        }
        openPendingActivity();
    }

    private void openPendingActivity() {
        startActivity(new Intent(this, ExperimentNavigator.pendingActivityClass));
        // finish removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    /**
     * Carries only the Splash it was made for, so the consent controller can reach this activity.
     */
    public static final class ConsentCallback {
        public final Splash splash;

        public ConsentCallback(Splash splash) {
            this.splash = splash;
        }
    }
}
