package app.listeners;

import android.content.Intent;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import app.base.ExperimentNavigator;
import functions.Combiner;
import n4.a_2;

/**
 * Same flow as InappCloseCallback, but the activity comes from the wrapping close listener.
 */
public final class InappOuterCallback implements Combiner {

    public final InappActivity.CloseClickListener outer;

    public InappOuterCallback(InappActivity.CloseClickListener outer) {
        this.outer = outer;
    }

    @Override
    public final Object combine(Object showAd, Object testClass) {
        Boolean show = (Boolean) showAd;
        Class<?> targetClass = (Class<?>) testClass;
        // Assigned before the branch, so the else path launches this same class.
        ExperimentNavigator.nextClass = targetClass;
        boolean booleanValue = show;
        InappActivity activity = outer.getActivity();
        if (booleanValue) {
            // Drops all pending work on the shared handler before handing off.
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
        // Reached on every path, so the activity always finishes.
        activity.finish();
        return null;
    }
}
