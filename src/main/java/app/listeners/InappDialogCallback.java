/*
 * Runs the in-app dialog's choice: given a show-ad flag and a target class, it stores the class in
 * ExperimentNavigator, then shows the interstitial held by Splash or starts the class. The in-app
 * activity comes from the outer DialogClickListener, and it is finished on every path.
 */
package app.listeners;

import android.content.Intent;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import app.base.ExperimentNavigator;
import kotlin.jvm.functions.Function2;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InappDialogCallback implements Function2 {

    public final InappActivity.DialogClickListener outer;

    public InappDialogCallback(InappActivity.DialogClickListener outer) {
        this.outer = outer;
    }

    @Override
    public final Object invoke(Object showAd, Object testClass) {
        Boolean show = (Boolean) showAd;
        Class<?> targetClass = (Class<?>) testClass;
        // Saved to the shared field first, so the else branch and any later reader see the same
        // target.
        ExperimentNavigator.pendingActivityClass = targetClass;
        boolean booleanValue = show;
        InappActivity activity = outer.getActivity();
        if (booleanValue) {
            // Clears every pending main-Handler callback and message before showing the ad or
            // starting the fallback screen.
            ExperimentNavigator.getMainHandler().removeCallbacksAndMessages(null);
            InterstitialAd ad = Splash.interstitialAd;
            if (ad != null) {
                ad.show(activity);
            } else {
                // With no ad loaded, the target opens at once.
                activity.startActivity(new Intent(activity, targetClass));
            }
        } else {
            activity.startActivity(new Intent(activity, ExperimentNavigator.pendingActivityClass));
        }
        activity.finish();
        return null;
    }
}
