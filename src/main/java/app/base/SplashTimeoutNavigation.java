package app.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.analytics.FirebaseEventHelper;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.SelectLanguageActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.WelcomeActivity;

/**
 * Fallback posted seven seconds after the splash callback while the In-App limit was not yet
 * reached; it repeats that same decision when it fires.
 */
public final class SplashTimeoutNavigation implements Runnable {
    // Reference to the base context (usually passed into the static function)
    public final Context context;

    // Reference to the InAppPurchase activity class
    public final Class inAppActivityClass = InappActivity.class;

    // Determines which screen (Language or Welcome) is opened once the In-App limit is reached
    public final boolean languageFirst;

    // Reference to the SelectLanguageActivity class
    public final Class languageActivityClass = SelectLanguageActivity.class;

    // Reference to the WelcomeActivity class
    public final Class welcomeActivityClass = WelcomeActivity.class;

    // Constructor takes the context and the language-first flag
    public SplashTimeoutNavigation(Context context, boolean languageFirst) {
        this.context = context;
        this.languageFirst = languageFirst;
    }

    // This block will execute after 7000 ms
    @Override
    public void run() {

        // The In-App count is reread here rather than captured, so a view recorded during the
        // delay changes which screen this opens.
        Log.i("ExperimentTools", "navigateFromSplashToOnwards: from handler in-case 7000 timeout");

        // Step 1: If number of in-app screen views is less than threshold
        if (ExperimentNavigator.getInAppShowCount() < Long.parseLong(ExperimentNavigator.sequencerCount)) {
            // Log analytics for In-App first open
            FirebaseEventHelper.logEvent(context, "In_App_screen_First_1st_Open");

            // Launch In-App purchase activity
            context.startActivity(new Intent(context, inAppActivityClass));

        } else {
            // Step 2: If in-app limit is reached, decide per languageFirst flag
            if (languageFirst) {
                // Log analytics for Language First
                FirebaseEventHelper.logEvent(context, "Language_screen_1st_Open");

                // Navigate to Language Activity
                context.startActivity(new Intent(context, languageActivityClass));

            } else {
                // Navigate to Welcome Activity if languageFirst is false
                context.startActivity(new Intent(context, welcomeActivityClass));
            }
        }
    }
}
