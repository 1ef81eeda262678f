package app.listeners;

import android.content.DialogInterface;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;

public final class CollageNoopDialogListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int flag = ActivityCollage.debugFlag;
    }
}
