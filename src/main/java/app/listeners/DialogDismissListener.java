package app.listeners;

import android.app.Dialog;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

public final class DialogDismissListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(android.view.View view) {
        int flag = MainActivity.debugFlag;
        this.dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
