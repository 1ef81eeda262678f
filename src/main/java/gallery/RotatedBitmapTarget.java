/*
 * Glide target for the light-leak overlay in the filter pipeline: it normalises the loaded bitmap,
 * writes it into the shared one-element array and resumes the pipeline through
 * FilterPipelineTarget.finishPipeline on success or error. The bitmap is converted to ARGB_8888
 * and rotated 90 degrees when its orientation opposes the fragment's preview size. A failed
 * conversion or rotation yields a 1x1 bitmap instead, and a failed load calls finishPipeline with
 * the slot left empty.
 */
package gallery;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public final class RotatedBitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    public final Bitmap[] bitmaps;
    public final FilterFragment fragment;
    public final FilterPipelineTarget pipeline;

    public RotatedBitmapTarget(FilterFragment fragment, Bitmap[] bitmaps, FilterPipelineTarget pipeline) {
        this.fragment = fragment;
        this.bitmaps = bitmaps;
        this.pipeline = pipeline;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap overlayBitmap = resource;
        try {
            if (overlayBitmap == null || overlayBitmap.isRecycled()) {
                throw new IllegalStateException("Bitmap is null or already recycled");
            }

            // Convert to ARGB_8888 if needed
            if (overlayBitmap.getConfig() != Bitmap.Config.ARGB_8888) {
                // A null copy makes the following getWidth throw, which leads to the fallback in
                // the catch.
                Bitmap converted = overlayBitmap.copy(Bitmap.Config.ARGB_8888, false);
                if (converted != overlayBitmap) {
                    overlayBitmap.recycle();
                    overlayBitmap = converted;
                } else {
                    overlayBitmap = converted;
                }
            }

            // Check original orientation
            int width = overlayBitmap.getWidth();
            int height = overlayBitmap.getHeight();
            // Square bitmaps or a square preview set neither flag, so nothing rotates; a 400x300
            // overlay on a 1080x1920 preview is landscape against portrait and becomes 300x400.
            boolean isLandscape = height < width;
            boolean isPortrait = height > width;
            boolean isTargetLandscape = fragment.previewWidth > fragment.previewHeight;
            boolean isTargetPortrait = fragment.previewWidth < fragment.previewHeight;

            // Rotate when the bitmap orientation differs from the preview orientation
            if ((isTargetLandscape && isPortrait) || (isTargetPortrait && isLandscape)) {
                Matrix matrix = new Matrix();
                matrix.postRotate(90);

                Bitmap rotated = Bitmap.createBitmap(overlayBitmap, 0, 0,
                        overlayBitmap.getWidth(), overlayBitmap.getHeight(),
                        matrix, true);

                // createBitmap can return the same instance, so the source is recycled only when a
                // new bitmap was made.
                if (rotated != overlayBitmap) {
                    overlayBitmap.recycle();
                }
                overlayBitmap = rotated;
            }

            if (overlayBitmap == null || overlayBitmap.isRecycled()) {
                throw new IllegalStateException("Failed to create a valid bitmap");
            }

            // Assign safe bitmap
            bitmaps[0] = overlayBitmap;

        } catch (Exception e) {
            e.printStackTrace();
            // Create a 1x1 dummy bitmap to avoid crash
            bitmaps[0] = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        pipeline.finishPipeline(bitmaps);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // bitmaps[0] is still null here, so finishPipeline skips the overlay but still runs the
        // texture and saturation steps.
        pipeline.finishPipeline(bitmaps);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
