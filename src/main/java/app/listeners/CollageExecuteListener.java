/*
 * Starts a new ActivityCollage.CollageTask, bound to the held activity, by calling execute on it
 * whenever the dialog button is clicked; the click arguments are ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;

public final class CollageExecuteListener implements android.content.DialogInterface.OnClickListener {
    public final ActivityCollage collage;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.collage.new CollageTask().execute();
    }

    public CollageExecuteListener(ActivityCollage collage) {
        this.collage = collage;
    }
}
