/*
 * Receives a show-ad flag and a target class from the splash flow. It logs them, stores the class
 * in ExperimentNavigator.pendingActivityClass, then starts loading one of two interstitials chosen
 * by the isFirstRun preference. The flag is only logged, and no screen is opened here.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import app.base.ExperimentNavigator;
import kotlin.jvm.functions.Function2;

public final class SplashFirstRunCallback implements Function2 {

    public final Splash activity;
    public final SharedPreferences prefs;

    public SplashFirstRunCallback(Splash activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object showAdValue, Object classValue) {
        Boolean showAd = (Boolean) showAdValue;
        Class<?> targetClass = (Class<?>) classValue;
        Splash activity = this.activity;
        // targetClass must be non-null, because getSimpleName is called on it for the log.
        Log.i("ExperimentTools",
                "navigateFromSplashToOnwards => callback showAd: " + showAd + " classs: " + targetClass.getSimpleName());
        ExperimentNavigator.pendingActivityClass = targetClass;
        // A missing isFirstRun key counts as a first run and picks loadInterstitial; once the key
        // is false, loadSecondInterstitial is used.
        if (prefs.getBoolean("isFirstRun", true)) {
            activity.loadInterstitial(activity);
        } else {
            activity.loadSecondInterstitial(activity);
        }
        return null;
    }
}
