/*
 * Handles a sticker chosen in the picker. It shows a short toast, wraps the drawable in a new
 * ImageItemView and makes it the activity's current sticker. The view is added to both the sticker
 * container and the sticker list, and gets a drag listener. The chooser dialog is then closed and
 * the sticker is centred in the container.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.graphics.drawable.Drawable;
import android.widget.Toast;

import app.collage.ui.ImageItemView;
import stickers.StickerPicker;

public final class StickerSelectListener implements StickerPicker.OnStickerSelectedListener {

    public final StickerChooser chooser;

    @Override
    public final void onStickerSelected(Drawable sticker) {
        Toast.makeText(this.chooser.getActivity(), "You Click sticker1", Toast.LENGTH_SHORT).show();
        ActivityCollage activity = this.chooser.getActivity();
        activity.currentSticker = new ImageItemView(activity);
        activity.currentSticker.setImageDrawable(sticker);
        activity.stickerContainer.addView(activity.currentSticker);
        activity.stickerViews.add(activity.currentSticker);
        // The drag listener receives this object and reaches the activity through the same
        // chooser.
        activity.currentSticker.setOnTouchListener(new StickerDragListener(this));
        this.chooser.getDialog().dismiss();
        // Centres in the canvas-sized container. The new view is not laid out yet, so its size is
        // taken from the drawable it wraps.
        int screenWidth = activity.stickerContainer.getWidth();
        int screenHeight = activity.stickerContainer.getHeight();
        int stickerWidth = sticker.getIntrinsicWidth();
        int stickerHeight = sticker.getIntrinsicHeight();
        // The container's width minus the sticker's width is halved, so a 1000 px container and a
        // 200 px sticker give x=400. A drawable with no intrinsic size reports -1, which shifts
        // the result by half a pixel.
        activity.currentSticker.setX((screenWidth - stickerWidth) / 2f);
        activity.currentSticker.setY((screenHeight - stickerHeight) / 2f);
    }

    public StickerSelectListener(StickerChooser chooser) {
        this.chooser = chooser;
    }

}
