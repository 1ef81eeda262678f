/*
 * Click handler that posts an OpenAppStoreRunnable for the main activity to the UI thread. If the
 * click is already on that thread, runOnUiThread runs it at once.
 */
package app.listeners;

import android.view.View;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** Runs {@link OpenAppStoreRunnable} on the UI thread. */
public final class OpenStoreClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenStoreClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.runOnUiThread(new OpenAppStoreRunnable(activity));
    }
}
