package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.utilities.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.n_2;

public class SquareImageViewGallery extends n_2 {
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to the measured width, so the view is always square: 300 wide gives
        // 300×300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        this.setMeasuredDimension(width, width);
    }

    public SquareImageViewGallery(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
