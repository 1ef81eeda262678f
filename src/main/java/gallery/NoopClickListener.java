/*
 * Dialog button handler whose click has no effect of its own.
 */
package gallery;

import android.content.DialogInterface;

public final class NoopClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
