/*
 * Handles the home button on the result screen. It logs an analytics event, saves the from_final
 * flag, bumps two MyApp counters and returns to MainActivity before finishing the result screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityResult;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

import app.analytics.FirebaseEventHelper;
import app.nativeads.PrefsHelper;

public final class ResultHomeClickListener implements View.OnClickListener {

    public final ActivityResult activity;

    public ResultHomeClickListener(ActivityResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FirebaseEventHelper.logEvent(activity, "Result_screen(Home_&_create_another_button)");
        PrefsHelper.create(activity).saveBoolean("from_final", true);
        // Both counters are boxed Integers, so each increment unboxes, adds one and stores a new
        // box; a null counter throws here.
        MyApp.homeReturnCount = MyApp.homeReturnCount.intValue() + 1;
        MyApp.screenTransitionCount = MyApp.screenTransitionCount.intValue() + 1;
        Intent intent = new Intent(activity, MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP closes the activities above it instead
        // of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
