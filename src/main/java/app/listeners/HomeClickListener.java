/*
 * Result-screen button handler. It logs an analytics event, adds one to each of the two shared
 * click counters, records in preferences that the user came from the final screen, and returns to
 * MainActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.analytics.FirebaseEventHelper;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityResult;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import app.nativeads.PrefsHelper;

/** Returns to MainActivity, clearing the activities above it, and closes the result screen. */
public final class HomeClickListener implements View.OnClickListener {
    public final ActivityResult activity;

    public HomeClickListener(ActivityResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FirebaseEventHelper.logEvent(activity, "Result_screen(Home_&_create_another_button)");
        // Both counters rise by one per tap, and NavigateCallback resets both to zero when a
        // full-screen ad shows.
        MyApp.clickCount = MyApp.clickCount + 1;
        MyApp.clickCountAppOpen = MyApp.clickCountAppOpen + 1;
        PrefsHelper.create(activity).saveBoolean("from_final", true);
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TOP: the activities above an existing MainActivity are closed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // The result screen is finished explicitly, because CLEAR_TOP only removes activities
        // above an existing MainActivity. When no MainActivity exists in the task, a new one
        // starts on top instead.
        activity.finish();
    }
}
