/*
 * Callback run from the splash screen with a show-ad flag and the next activity class. It stores
 * the class for later navigation, then chooses the next step from two preference values. Users
 * without a purchase get either the first-run interstitial or the second interstitial, depending
 * on isFirstRun. Users with a purchase go straight to navigateOnStart.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import app.base.ExperimentNavigator;
import kotlin.jvm.functions.Function2;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

/** Stores the next activity and continues from the splash screen by first run and purchase state. */
public final class SplashNavigator implements Function2 {
    public final Splash splash;
    public final SharedPreferences preferences;

    public SplashNavigator(Splash splash, SharedPreferences preferences) {
        this.splash = splash;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke(Object showAdValue, Object classValue) {
        Boolean hasLoadedAds = (Boolean) showAdValue;
        Class nextActivityClass = (Class) classValue;
        Splash splash = this.splash;
        // The show-ad flag is only logged and never affects which branch runs.
        Log.i("ExperimentTools", "navigateFromSplashToOnwards => callback showAd: " + hasLoadedAds + " classs: " + nextActivityClass.getSimpleName());
        ExperimentNavigator.pendingActivityClass = nextActivityClass;
        // isFirstRun is read from the passed preferences with true as the default, so a fresh
        // install takes this branch. The purchase flag is read from the splash screen's own prefs
        // file instead.
        if (this.preferences.getBoolean("isFirstRun", true)) {
            if (!splash.getSharedPreferences("prefs", 0).getBoolean("purchase", false)) {
                splash.loadInterstitial(splash);
            } else {
                splash.navigateOnStart();
            }
        } else if (!splash.getSharedPreferences("prefs", 0).getBoolean("purchase", false)) {
            splash.loadSecondInterstitial(splash);
        } else {
            splash.navigateOnStart();
        }
        return null;
    }
}
