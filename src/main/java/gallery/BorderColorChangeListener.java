/*
 * Live colour-wheel callback that stores each colour as the fragment's border colour and, while
 * renderedBitmap is null, reapplies the current saturation to workingBitmap.
 */
package gallery;

import com.flask.colorpicker.OnColorChangedListener;

public final class BorderColorChangeListener implements OnColorChangedListener {
    public final FilterFragment fragment;

    public BorderColorChangeListener(FilterFragment fragment) { this.fragment = fragment; }

    @Override
    public void onColorChanged(int color) {
        FilterFragment ff = this.fragment;
        ff.borderColor = color;
        if (ff.renderedBitmap == null) {
            ff.applyToBitmap(ff.workingBitmap, ff.editState.saturation);
        }
    }
}
