/*
 * An image view that measures normally and then sets its height to its measured width, so it is
 * always square with the width its parent allows.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.utilities.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageViewGallery extends AppCompatImageView {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        this.setMeasuredDimension(width, width);
    }

    public SquareImageViewGallery(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
