package app.listeners;

import android.content.Intent;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import app.base.ExperimentNavigator;
import functions.Combiner;
import n4.a_2;

public final class InappCloseCallback implements Combiner {

    public final InappActivity activity;

    public InappCloseCallback(InappActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        Boolean showAd = (Boolean) obj;
        Class<?> targetClass = (Class<?>) obj2;
        InappActivity activity = this.activity;
        // Set first, so the else branch launches the class just received.
        ExperimentNavigator.nextClass = targetClass;
        if (showAd) {
            // Clears every pending callback and message on the shared handler before handing off.
            ExperimentNavigator.getHandler().removeCallbacksAndMessages(null);
            a_2 ad = Splash.interstitialAd;
            if (ad != null) {
                ad.e(activity);
            } else {
                activity.startActivity(new Intent(activity, targetClass));
            }
        } else {
            activity.startActivity(new Intent(activity, ExperimentNavigator.nextClass));
        }
        // Runs on every path, so the in-app screen always closes.
        activity.finish();
        return null;
    }
}
