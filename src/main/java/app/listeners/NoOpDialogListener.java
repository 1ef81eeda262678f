/*
 * Dialog button handler with an empty body, for a button that needs nothing beyond the dialog's
 * own handling.
 */
package app.listeners;

import android.content.DialogInterface;

/** No-op DialogInterface.OnClickListener. */
public final class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
