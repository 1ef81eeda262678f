/*
 * Click handler that posts a RateAppRunnable built with the main activity to the UI thread. If the
 * click is already on that thread, runOnUiThread runs it at once.
 */
package app.listeners;

import android.view.View;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** Runs {@link RateAppRunnable} on the UI thread. */
public final class MainScreenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainScreenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.runOnUiThread(new RateAppRunnable(activity));
    }
}
