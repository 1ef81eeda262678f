package app.listeners;

import android.content.DialogInterface;

/** Dismisses the dialog. */
public final class MainDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface d, int w) {
        // Dismisses whichever dialog delivered the click; the button index is ignored.
        d.dismiss();
    }
}
