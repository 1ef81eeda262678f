/*
 * Decides where Splash goes once the show-ad flag and target class arrive. On runs after the first
 * it raises the stored inAppShown count and logs an in-app event. On a first run it logs a
 * language event only when the target is SelectLanguageActivity. With an ad wanted, it shows the
 * shared interstitial, or launches the target two seconds later if none is loaded; otherwise it
 * opens the target at once.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.SelectLanguageActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import app.analytics.FirebaseEventHelper;
import app.base.ExperimentNavigator;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SplashNavigationCallback implements Function2 {

    public final Splash activity;
    public final SharedPreferences prefs;

    public SplashNavigationCallback(Splash activity, SharedPreferences prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object showAdValue, Object classValue) {
        Boolean showAd = (Boolean) showAdValue;
        Class<?> targetClass = (Class<?>) classValue;
        Splash activity = this.activity;
        Log.i("ExperimentTools", "classAfterAdFromSplash => : showAd = " + showAd);
        // isFirstRun defaults to true, so a missing key takes the first-run branch.
        if (!prefs.getBoolean("isFirstRun", true)) {
            // Next counter value, for example 2 becomes 3; it is stored under inAppShown with
            // apply, which writes asynchronously.
            long shownCount = ExperimentNavigator.getInAppShowCount() + 1L;
            ((SharedPreferences) MyApp.adManager.prefs.getValue()).edit().putLong("inAppShown", shownCount).apply();
            FirebaseEventHelper.logEvent(activity, "In_App_screen_First_1st_Open");
        } else if (targetClass == SelectLanguageActivity.class) {
            FirebaseEventHelper.logEvent(activity, "Language_screen_1st_Open");
        }
        if (showAd) {
            // Stored before the ad is shown, so the target is in place whichever path follows.
            ExperimentNavigator.pendingActivityClass = targetClass;
            InterstitialAd ad = Splash.interstitialAd;
            if (ad != null) {
                // On this path Splash is neither finished nor does it start any activity.
                ad.show(activity);
            } else {
                // No ad loaded: open the next screen after a short delay
                Intent intent = new Intent(activity, targetClass);
                // Splash is finished on the next line, two seconds before the runnable calls
                // startActivity and finish on it.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedLaunchRunnable(activity, intent), 2000L);
                activity.finish();
            }
        } else {
            // No ad wanted: open the target without delay and finish Splash.
            activity.startActivity(new Intent(activity, targetClass));
            activity.finish();
        }
        return null;
    }
}
