/*
 * A ViewFlipper whose detach from the window catches an IllegalArgumentException thrown by the
 * superclass and calls stopFlipping instead, so that exception is not rethrown.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.utilities.others;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class CVFlipper extends ViewFlipper {
    @Override
    public final void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }

    public CVFlipper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

    }
}
