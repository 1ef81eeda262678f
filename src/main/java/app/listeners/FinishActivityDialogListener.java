/*
 * Dialog button handler that closes the mirror edit screen. It first checks that the activity is
 * neither finishing nor destroyed, so a repeated click or a late callback does nothing.
 */
package app.listeners;

import android.content.DialogInterface;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityEditMirror;

/** Finishes the edit screen unless it is already finishing or destroyed. */
public final class FinishActivityDialogListener implements DialogInterface.OnClickListener {
    public final ActivityEditMirror activity;

    public FinishActivityDialogListener(ActivityEditMirror activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }
}
