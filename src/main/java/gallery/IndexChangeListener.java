package gallery;

import android.util.Log;

import com.google.android.gms.internal.ads.l2_2;

import ui.collage.FilterAdapter;

/**
 * Reacts to selection changes by storing the index and, for index 1, opening a colour dialog.
 */
public final class IndexChangeListener implements FilterAdapter.SelectionListener {
    public final FilterFragment fragment;

    public IndexChangeListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositionChanged(int index) {
        int code = FilterFragment.requestCode;
        FilterFragment ff = this.fragment;
        Log.e("FilterFragment", "selectedIndexChanged " + index);

        // The index is stored in the saturation slot of the edit state before branching, so every
        // index is recorded.
        ff.editState.saturation = index;
        // Only index 1 asks for a border colour; any other index clears it to 0.
        if (index == 1) {

            androidx.fragment.app.FragmentActivity activity = ff.activity;
            m3.c_2 colorPickerDialogBuilder = new m3.c_2(activity);
            androidx.appcompat.app.AlertDialog.Builder alertParams = colorPickerDialogBuilder.a;
            alertParams.setTitle("Choose border color");

            n3.a_2 colourRenderer = l2_2.f(1);
            l3.b_2 colorPickerView = colorPickerDialogBuilder.c;
            colorPickerView.setRenderer(colourRenderer);
            colorPickerView.setDensity(12);
            // Live slider changes update the border colour while the dialog is open.
            colorPickerView.E.add(new SliderValueListener(ff));

            alertParams.setPositiveButton("ok", new m3.b_2(colorPickerDialogBuilder, new ColorPickListener(ff)));

            // Cancelling resets the border colour to transparent rather than keeping a previewed
            // value.
            alertParams.setNegativeButton("cancel", new ColorCancelListener(ff));

            colorPickerDialogBuilder.a().show();
        } else {
            ff.borderColor = 0;
        }

    }
}
