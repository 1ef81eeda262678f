/*
 * Dialog button handler that only dismisses its dialog, whichever button was pressed.
 */
package app.listeners;

import android.content.DialogInterface;

/** Dismisses the dialog. */
public final class EditMirrorDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
