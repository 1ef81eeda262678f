package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.content.DialogInterface;

/**
 * Ignores every click, for buttons that need no action.
 */
public final class ActivityCollage$NoOpClickListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface
                                      dialog, int whichButton)
    {}
}
