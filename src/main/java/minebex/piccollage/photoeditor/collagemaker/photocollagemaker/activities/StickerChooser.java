/*
 * Builds a dialog holding a StickerPicker for one category's row of STICKERS. Picks go to a
 * StickerSelectListener made for this chooser, and the owning activity is exposed through the
 * DragTarget interface.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.app.Dialog;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import stickers.StickerPicker;

/**
 * Dialog with the stickers of one category (0-8, the home screen's stickerPosition).
 */
public final class StickerChooser implements DragTarget {

    /**
     * Placeholder art: one sticker per category.
     */
    public static final int[][] STICKERS = {{R.drawable.sticker_0}, {R.drawable.sticker_1}, {R.drawable.sticker_2},
            {R.drawable.sticker_3}, {R.drawable.sticker_4}, {R.drawable.sticker_5}, {R.drawable.sticker_6},
            {R.drawable.sticker_7}, {R.drawable.sticker_8}};

    public final ActivityCollage activity;
    public final Dialog dialog;

    /**
     * category indexes STICKERS directly, so it must be 0 to 8; any other value throws
     * ArrayIndexOutOfBoundsException before the dialog exists.
     */
    public StickerChooser(ActivityCollage activity, int category) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
        this.dialog.setContentView(new StickerPicker(activity, STICKERS[category], new StickerSelectListener(this)));
    }

    @Override
    public ActivityCollage getActivity() {
        return activity;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }
}
