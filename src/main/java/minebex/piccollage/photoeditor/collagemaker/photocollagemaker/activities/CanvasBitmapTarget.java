/*
 * Paints a bitmap that Glide delivers onto a canvas given at construction, stretched to fill a
 * rectangle from the canvas origin to width by height, using the collage view's paint. The view,
 * size and canvas are fixed when the target is built, so each instance draws into one place.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.Log;

public final class CanvasBitmapTarget extends com.bumptech.glide.request.target.SimpleTarget<Bitmap> {

    public final ActivityCollage.CollageView collageView;
    public final int width;
    public final int height;
    public final Canvas canvas;

    @Override
    public final void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // A recycled bitmap is skipped because drawing one makes the canvas throw.
        if (!bitmap.isRecycled()) {
            // Calculate destination rectangle
            float rx = 0f;
            float ry = 0f;
            float rwidth = width;
            float rheight = height;
            // RectF takes left, top, right and bottom, so with the origin at 0,0 the right and
            // bottom edges equal width and height. A null source rectangle scales the whole bitmap
            // into it, so a 400x300 bitmap drawn into 200x200 is squeezed rather than cropped.
            RectF destRect = new RectF(rx, ry, rwidth, rheight);
            try {
                canvas.drawBitmap(bitmap, null, destRect, this.collageView.paint);
            } catch (RuntimeException e) {
                Log.e("CanvasError", "Failed to draw bitmap: " + e.getMessage());
            }
        }

    }

    public CanvasBitmapTarget(ActivityCollage.CollageView state, int width, int height, Canvas canvas) {
        this.collageView = state;
        this.width = width;
        this.height = height;
        this.canvas = canvas;
    }
}
