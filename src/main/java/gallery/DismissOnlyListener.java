/*
 * Dialog button handler that only dismisses the dialog it was clicked in.
 */
package gallery;

import android.content.DialogInterface;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
