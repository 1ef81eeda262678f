/*
 * Dialog button handler that creates a new SaveImageTask bound to the mirror edit screen and
 * executes it on each press.
 */
package app.listeners;

import android.content.DialogInterface;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityEditMirror;

/** Starts the edit screen's background task. */
public final class StartTaskDialogListener implements DialogInterface.OnClickListener {
    public final ActivityEditMirror activity;

    public StartTaskDialogListener(ActivityEditMirror activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.new SaveImageTask().execute();
    }
}
