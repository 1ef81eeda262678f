/*
 * Dialog button handler whose empty body leaves every click to the dialog itself.
 */
package app.listeners;

import android.content.DialogInterface;

/** Does nothing when clicked. */
public final class NoOpEditMirrorListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {}
}
