/*
 * View click listener that dismisses the dialog passed to its constructor on every tap, whichever
 * view was clicked.
 */
package app.listeners;

import android.app.Dialog;

public final class DialogDismissListener implements android.view.View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(android.view.View view) {
        this.dialog.dismiss();
    }

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
