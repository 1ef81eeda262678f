/*
 * Receives the result of the text editor on the mirror screen. onItems sets each item's
 * inverseMatrix from the mirror view's base matrix and the item's own matrix, stores the items on
 * the activity and turns text display on. onCancel sets showText as well, but leaves textItems
 * unchanged. Both paths then remove the text overlay view from the mirror layout, schedule a
 * redraw and show the header again.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.graphics.Matrix;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;

import listeners.ItemsListener;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import text.MatrixCopy;
import text.TextItem;

public final class MirrorEditCallback implements ItemsListener {
    public final ActivityEditMirror mirrorActivity;

    @Override
    public final void onItems(ArrayList<TextItem> items) {
        Iterator<TextItem> iterator = items.iterator();

        while (iterator.hasNext()) {
            TextItem item = iterator.next();
            Matrix matrix = mirrorActivity.mirrorView.baseMatrix;
            // inverseMatrix = inverse(view matrix) · item.matrix. If the view matrix cannot be
            // inverted, invert leaves inverse unchanged.
            MatrixCopy inverse = new MatrixCopy(matrix);
            matrix.invert(inverse);
            inverse.preConcat(item.matrix);
            // A new MatrixCopy is built for each item, so the items do not share one result
            // object.
            item.inverseMatrix = inverse;
        }

        mirrorActivity.textItems = items;
        mirrorActivity.showText = true;
        RelativeLayout layout;
        // The layout is looked up once and cached on the activity for later calls.
        if (mirrorActivity.mirrorLayout == null) {
            layout = mirrorActivity.findViewById(R.id.layout_mirror_activity);
            mirrorActivity.mirrorLayout = layout;
        } else {
            layout = mirrorActivity.mirrorLayout;
        }
        // The overlay is removed only after the items and the showText flag are stored, so the
        // redraw below sees the new state.
        layout.removeView(mirrorActivity.textOverlayView);
        // postInvalidate queues the redraw instead of drawing immediately, and it can be called
        // from outside the UI thread.
        this.mirrorActivity.mirrorView.postInvalidate();
        mirrorActivity.headerLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCancel() {
        mirrorActivity.showText = true;
        // Unlike onItems, this expects mirrorLayout to be set already.
        mirrorActivity.mirrorLayout.removeView(mirrorActivity.textOverlayView);
        this.mirrorActivity.mirrorView.postInvalidate();
        mirrorActivity.headerLayout.setVisibility(View.VISIBLE);
    }

    public MirrorEditCallback(ActivityEditMirror activity) {
        this.mirrorActivity = activity;
    }

}
