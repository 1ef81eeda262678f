/*
 * Closes the dialog it was built with when clicked; showPaymentAlert attaches it to the cancel
 * button, so cancel only dismisses.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
