/*
 * Positive-button handler for the border colour dialog: the selected colour becomes the fragment's
 * border colour, and the array of all colours passed in is ignored.
 */
package gallery;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

public final class ColorPickListener implements ColorPickerClickListener {
    public final FilterFragment fragment;
    public ColorPickListener(FilterFragment fragment) { this.fragment = fragment; }
    @Override
    public void onClick(DialogInterface d, int selectedColor, Integer[] allColors) {
        FilterFragment ff = this.fragment;
        ff.borderColor = selectedColor;
    }
}
