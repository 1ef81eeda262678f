/*
 * Click listener that closes the dialog it was given, whichever view was clicked.
 */
package app.gallery;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

    public DismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
