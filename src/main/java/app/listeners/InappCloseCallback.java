/*
 * Handles the close action of the in-app screen as a two-argument callback taking a show-ad flag
 * and a target screen class. It records the class in ExperimentNavigator, then shows the shared
 * Splash interstitial or opens the class directly, and finishes the activity on every path.
 */
package app.listeners;

import android.content.Intent;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import app.base.ExperimentNavigator;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InappCloseCallback implements Function2 {

    public final InappActivity activity;

    public InappCloseCallback(InappActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean showAd = (Boolean) obj;
        Class<?> targetClass = (Class<?>) obj2;
        InappActivity activity = this.activity;
        // Stored before branching; the no-ad branch below reads the target back from this shared
        // field.
        ExperimentNavigator.pendingActivityClass = targetClass;
        if (showAd) {
            // Drops every queued callback and message on the shared main Handler before the ad or
            // the next screen takes over.
            ExperimentNavigator.getMainHandler().removeCallbacksAndMessages(null);
            InterstitialAd ad = Splash.interstitialAd;
            if (ad != null) {
                ad.show(activity);
            } else {
                // No interstitial loaded, so go straight to the target screen.
                activity.startActivity(new Intent(activity, targetClass));
            }
        } else {
            activity.startActivity(new Intent(activity, ExperimentNavigator.pendingActivityClass));
        }
        activity.finish();
        return null;
    }
}
