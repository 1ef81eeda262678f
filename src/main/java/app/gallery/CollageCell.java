package app.gallery;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * One photo of a collage layout: its polygon moved by the canvas offset, the photo, and the
 * matrix that places the photo over the polygon's bounds.
 */
public final class CollageCell {
    public final PointF[] points;
    public final Path path = new Path();
    public final RectF bounds = new RectF();
    /**
     * Photo-to-view transform; freeform mode carries it over to the rebuilt layouts.
     */
    public final Matrix photoMatrix = new Matrix();
    public Bitmap bitmap;
    /**
     * Null when the polygon alone clips the photo.
     */
    public final Bitmap mask;
    public final float offsetX;
    public final float offsetY;
    public final boolean freeform;
    public final int index;
    public final Bitmap overlay;
    public final Bitmap frame;
    public final float spacing;
    /**
     * Set by the editor in freeform mode.
     */
    public float size;

    public CollageCell(PointF[] points, Bitmap bitmap, float offsetX, float offsetY, Bitmap mask, boolean freeform,
                       int index, Bitmap overlay, Bitmap frame, float spacing) {
        this.points = points;
        this.mask = mask;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.freeform = freeform;
        this.index = index;
        this.overlay = overlay;
        this.frame = frame;
        this.spacing = spacing;
        // The path copies the coordinates once, with the offset added. Later changes to points do
        // not move it.
        path.moveTo(points[0].x + offsetX, points[0].y + offsetY);
        for (int i = 1; i < points.length; i++) {
            path.lineTo(points[i].x + offsetX, points[i].y + offsetY);
        }
        path.close();
        // bounds is measured on the offset path, so photo placement is in canvas coordinates.
        path.computeBounds(bounds, true);
        // Must run after computeBounds, because the initial placement reads bounds.
        setBitmap(bitmap, false);
    }

    /**
     * Unmasked form. Every caller passes null as the third argument, so it is not kept.
     */
    public CollageCell(PointF[] points, Bitmap bitmap, int[] unused, float offsetX, float offsetY, boolean freeform,
                       int index, Bitmap overlay, Bitmap frame, float spacing) {
        this(points, bitmap, offsetX, offsetY, null, freeform, index, overlay, frame, spacing);
    }

    /**
     * Filtered means the bitmap is an edited copy of the current photo, which keeps its place;
     * any other bitmap is scaled to cover the bounds and centred on them.
     */
    public void setBitmap(Bitmap bitmap, boolean filtered) {
        this.bitmap = bitmap;
        if (filtered) {
            // Keeps photoMatrix unchanged, so the current placement survives the bitmap swap.
            return;
        }
        // Math.max makes the photo cover the bounds and crops the overflow. For 400x300 bounds and
        // an 800x800 bitmap, scale is max(0.5, 0.375) = 0.5, giving 400x400. A bitmap with zero
        // width or height makes scale infinite.
        float scale = Math.max(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
        photoMatrix.setScale(scale, scale);
        // Centres the scaled photo on the bounds. In the 400x300 example, with bounds at the
        // origin, the translation is (0, -50), so 50 px is cut from the top and from the bottom.
        photoMatrix.postTranslate(bounds.centerX() - bitmap.getWidth() * scale / 2, bounds.centerY() - bitmap.getHeight() * scale / 2);
    }
}
