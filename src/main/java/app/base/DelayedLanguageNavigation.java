package app.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.analytics.FirebaseEventHelper;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.SelectLanguageActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.WelcomeActivity;

/**
 * Fallback posted seven seconds after the splash callback once the In-App limit was already
 * reached, so it never considers the In-App screen.
 */
public final class DelayedLanguageNavigation implements Runnable{
    // Reference to the base context (used internally to launch activities)
    public final Context context;

    // Reference to the SelectLanguageActivity class (used for navigation)
    public final Class languageActivityClass;

    // Reference to the WelcomeActivity class (used for navigation)
    public final Class welcomeActivityClass;

    // Boolean flag to determine whether to navigate to Language screen or Welcome screen
    public final boolean languageFirst;

    /**
     * Constructor initializes the DelayedLanguageNavigation Runnable.
     * @param context the activity context used to start the next activity
     * @param languageFirst determines the screen to navigate to after delay
     */
    public DelayedLanguageNavigation(Context context, boolean languageFirst) {
        // The context is held until the delayed run fires, keeping the activity alive for up to
        // the posted delay.
        this.context = context;              // Store the context
        this.languageFirst = languageFirst;  // Store the decision flag
        this.languageActivityClass = SelectLanguageActivity.class;  // Language activity class
        this.welcomeActivityClass = WelcomeActivity.class;          // Welcome activity class
    }

    /**
     * Only the language screen logs an analytics event; the Welcome branch starts its activity
     * silently, matching the other navigation paths.
     */
    @Override
    public void run() {
        // This block executes after the scheduled timeout (e.g., 7000 ms) on splash screen

        Log.i("ExperimentTools", "navigateFromSplashToOnwards: from handler in-case 7000 timeout"); // Log the timeout event

        // -------- START: If languageFirst is true ---------- //
        if (languageFirst) {
            // Log Firebase event for first open of language screen
            FirebaseEventHelper.logEvent(context, "Language_screen_1st_Open");

            // Start SelectLanguageActivity
            context.startActivity(new Intent(context, languageActivityClass));

        } else {
            // -------- ELSE: If languageFirst is false ---------- //

            // Start WelcomeActivity
            context.startActivity(new Intent(context, welcomeActivityClass));
        }
    }
}
