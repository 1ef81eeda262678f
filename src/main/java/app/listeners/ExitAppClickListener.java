/*
 * Exit confirmation handler. It sets the app-wide foreground ad flag, dismisses the dialog, then
 * finishes this activity together with every activity below it in the same task.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** Dismisses the dialog and finishes all activities of the task. */
public final class ExitAppClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitAppClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        MyApp.isForegroundAdEnabled = true;
        // The dialog is dismissed before finishAffinity so that it does not outlive the window of
        // the activity it belongs to.
        this.dialog.dismiss();
        activity.finishAffinity();
    }
}
