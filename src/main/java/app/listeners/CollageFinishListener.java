/*
 * Closes the collage screen by calling finish on the held activity when the dialog button is
 * clicked; the dialog and button arguments are ignored.
 */
package app.listeners;

import android.content.DialogInterface;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;

public final class CollageFinishListener implements android.content.DialogInterface.OnClickListener {
    public final ActivityCollage collage;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.collage.finish();
    }

    public CollageFinishListener(ActivityCollage collage) {
        this.collage = collage;
    }
}
