/*
 * Dialog click listener whose onClick ignores its arguments and does nothing.
 */
package app.listeners;

import android.content.DialogInterface;

public final class CollageNoopDialogListener implements android.content.DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
