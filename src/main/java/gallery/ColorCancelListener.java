/*
 * Cancel handler for the border colour dialog that resets the border colour to transparent,
 * overwriting any colour already set live by the wheel.
 */
package gallery;

import android.content.DialogInterface;
import android.graphics.Color;

public final class ColorCancelListener implements DialogInterface.OnClickListener {
    public final FilterFragment fragment;
    public ColorCancelListener(FilterFragment fragment) { this.fragment = fragment; }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.borderColor = Color.TRANSPARENT;
    }
}
