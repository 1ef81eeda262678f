/*
 * Runnable that opens the next onboarding screen: with languageFirst true it logs the
 * "Language_screen_1st_Open" event and starts SelectLanguageActivity, otherwise it starts
 * WelcomeActivity with no event. ExperimentNavigator posts it on the main handler with a 3000 ms
 * delay when neither launchDirectly nor callbackEnabled is set.
 */
package app.base;

import android.content.Context;
import android.content.Intent;

import app.analytics.FirebaseEventHelper;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.SelectLanguageActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.WelcomeActivity;

public final class LanguageNavigation implements Runnable{

    public final Context context;
    public final Class languageActivityClass;
    public final Class welcomeActivityClass;
    public final boolean languageFirst;

    /**
     * The context is kept until run fires, so it must still be able to start activities when the
     * delay ends; the two target classes are fixed here rather than passed in.
     */
    public LanguageNavigation(Context context, boolean languageFirst) {
        this.context = context;
        this.languageFirst = languageFirst;

        this.languageActivityClass = SelectLanguageActivity.class;
        this.welcomeActivityClass = WelcomeActivity.class;
    }

    @Override
    public void run() {
        // ---------------- START: If languageFirst  ---------------- //
        if (languageFirst) {
            // Log : Language First
            FirebaseEventHelper.logEvent(context, "Language_screen_1st_Open");

            context.startActivity(new Intent(context, languageActivityClass));
        } else {
            // ---------------- START: If languageFirst is false ---------------- //
            context.startActivity(new Intent(context, welcomeActivityClass));
            // ---------------- END: If languageFirst is false ---------------- //
        }
        // ---------------- END: If languageFirst  ---------------- //


    }
}
