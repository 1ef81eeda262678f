/*
 * Selection listener for the FilterFragment's adapter that stores the chosen index in
 * editState.saturation. Index 1 opens a flower-wheel colour-picker dialog whose live changes, OK
 * and Cancel update the fragment's borderColor through BorderColorChangeListener,
 * ColorPickListener and ColorCancelListener. Every other index sets borderColor to 0.
 */
package gallery;

import android.util.Log;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;

import ui.collage.FilterAdapter;

public final class IndexChangeListener implements FilterAdapter.SelectionListener {
    public final FilterFragment fragment;

    public IndexChangeListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(int index) {
        FilterFragment ff = this.fragment;
        Log.e("FilterFragment", "selectedIndexChanged " + index);

        // Stored before the dialog opens, so BorderColorChangeListener reapplies saturation with
        // the new index while the user drags the wheel.
        ff.editState.saturation = index;
        if (index == 1) {

            androidx.fragment.app.FragmentActivity activity = ff.activity;
            ColorPickerDialogBuilder colorPickerDialogBuilder = ColorPickerDialogBuilder.with(activity);
            colorPickerDialogBuilder.setTitle("Choose border color");

            colorPickerDialogBuilder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
            colorPickerDialogBuilder.density(12);
            // Live colour changes update the border colour while the dialog is open.
            colorPickerDialogBuilder.setOnColorChangedListener(new BorderColorChangeListener(ff));

            colorPickerDialogBuilder.setPositiveButton("ok", new ColorPickListener(ff));

            colorPickerDialogBuilder.setNegativeButton("cancel", new ColorCancelListener(ff));

            colorPickerDialogBuilder.build().show();
        } else {
            ff.borderColor = 0;
        }

    }
}
