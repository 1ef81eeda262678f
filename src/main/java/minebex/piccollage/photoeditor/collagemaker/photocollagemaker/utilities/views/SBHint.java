/*
 * A seek bar that keeps the drawable last passed to setThumb, which the superclass also receives,
 * so getSeekBarThumb can hand it back later.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.utilities.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SBHint extends AppCompatSeekBar {
    public Drawable thumbDrawable;

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        this.thumbDrawable = thumb;
    }

    public SBHint(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Drawable getSeekBarThumb() {
        return this.thumbDrawable;
    }

}
