package app.listeners;

import android.view.View;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** Opens a Play Store page on the UI thread via {@link LaunchRunnable} action 0. */
public final class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Action 0 makes LaunchRunnable open the store page rather than start MainActivity.
        activity.runOnUiThread(new LaunchRunnable(activity, 0));
    }
}
