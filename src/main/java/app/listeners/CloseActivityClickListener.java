/*
 * Click handler that closes the result screen it was built with by calling finish, which leaves
 * the user on whatever activity lies below it.
 */
package app.listeners;

import android.view.View;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityResult;

/** Closes the result screen. */
public final class CloseActivityClickListener implements View.OnClickListener {
    public final ActivityResult activity;

    public CloseActivityClickListener(ActivityResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
