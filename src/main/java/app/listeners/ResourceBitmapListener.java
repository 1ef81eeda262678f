/*
 * Listener for the mirror editor's overlay list and for an image-ready result. Selecting an
 * overlay recycles and clears the current overlay bitmap, decodes the resource at that index of
 * EffectDrawables.FRAME_OVERLAYS, and asks the view to redraw. The image-ready path instead casts
 * the activity to MainActivity and opens the editor. Each path therefore needs its own activity
 * type.
 */
package app.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.base.BaseActivity;
import app.image.ImageHandler;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityEditMirror;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import ui.collage.FilterAdapter;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.EffectDrawables;

/**
 * Replaces the mirror view's overlay bitmap with the selected resource; index 0 only clears it.
 */
public final class ResourceBitmapListener
        implements FilterAdapter.OnFilterSelectedListener, ImageHandler.ResultListener {
    public final BaseActivity activity;

    public ResourceBitmapListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFilterSelected(int index) {
        ActivityEditMirror.MirrorView view = ((ActivityEditMirror) this.activity).mirrorView;
        Bitmap bitmap = view.overlayBitmap;
        // Recycling frees the old pixels at once instead of waiting for garbage collection. The
        // isRecycled check keeps a bitmap from being recycled twice.
        if (bitmap != null && !bitmap.isRecycled()) {
            view.overlayBitmap.recycle();
            view.overlayBitmap = null;
        }
        if (index == 0) {
            view.postInvalidate();
        } else {
            // index must lie within FRAME_OVERLAYS, or the lookup throws
            // ArrayIndexOutOfBoundsException. Entry 0 is never decoded, because index 0 only
            // clears.
            view.overlayBitmap = BitmapFactory.decodeResource(
                    view.getResources(), EffectDrawables.FRAME_OVERLAYS[index]);
            view.postInvalidate();
        }
    }

    // The system picker's image opens the mirror editor.
    @Override
    public final void onImageReady() {
        ((MainActivity) this.activity).openEditor();
    }
}
