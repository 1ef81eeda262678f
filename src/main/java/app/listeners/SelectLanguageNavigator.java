/*
 * Callback run when the language screen continues, with a show-ad flag and a target activity
 * class. It first clears all pending work on the experiment's main handler. Premium users then go
 * straight to MainActivity and the language screen finishes. Other users see the cached
 * interstitial when one exists and the flag allows it, with a class stored for after the ad;
 * otherwise the given class is stored and started at once.
 */
package app.listeners;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.base.ExperimentNavigator;
import app.gallery.ConnectionUtils;
import kotlin.jvm.functions.Function2;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.SelectLanguageActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.WelcomeActivity;
import kotlin.jvm.internal.Intrinsics;

/** Navigates from language selection onward as part of the experiment flow. */
public final class SelectLanguageNavigator implements Function2 {
    public final SelectLanguageActivity.ContinueClickListener navigator;

    public SelectLanguageNavigator(SelectLanguageActivity.ContinueClickListener navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object showAdValue, Object classValue) {
        Boolean showAd = (Boolean) showAdValue;
        Class targetClass = (Class) classValue;
        // Passing null removes every queued callback and message, so a delayed navigation already
        // posted cannot fire after this one.
        ExperimentNavigator.getMainHandler().removeCallbacksAndMessages(null);
        boolean isPremium = MyApp.isPremium;
        SelectLanguageActivity activity = navigator.activity;
        if (isPremium) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
        } else {
            InterstitialAd cachedInterstitial = Splash.interstitialAd;
            // showAd is unboxed only when an interstitial is cached, and a null flag there throws
            // NullPointerException.
            if (cachedInterstitial != null && showAd) {
                boolean connected = ConnectionUtils.isNetworkAvailable(activity);
                boolean purchased = activity.getSharedPreferences("prefs", 0).getBoolean("purchase", false);
                String variant = "ONE";
                // Intrinsics.areEqual("ONE", "ONE") is true, so the condition is always false and
                // WelcomeActivity is always the class stored.
                ExperimentNavigator.pendingActivityClass = (!Intrinsics.areEqual("ONE", "ONE") && !Intrinsics.areEqual(variant, "TWO") && ExperimentNavigator.getInAppShowCount() < Long.parseLong(ExperimentNavigator.sequencerCount) && connected && !purchased)
                        ? InappActivity.class
                        : WelcomeActivity.class;
                // No activity is started in this branch. Opening the next screen after the ad is
                // left to whatever reads pendingActivityClass.
                cachedInterstitial.show(activity);
            } else {
                ExperimentNavigator.pendingActivityClass = targetClass;
                // Unlike the premium path, this path leaves the language screen unfinished.
                activity.startActivity(new Intent(activity, targetClass));
            }
        }
        return null;
    }
}
