/*
 * Immutable-ish holder for the rectangles and matrices that describe one crop or transform step.
 * It holds the source area and an integer-rounded copy of it, the destination, a transformed
 * destination, padding and clip bounds. The four-point form also carries start and end rectangles
 * and matrices, which stay reassignable.
 */
package app.gallery;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public final class CropGeometry {
    public final RectF source;
    public final Rect sourceRect;
    public final RectF destination;
    public final RectF transformDestination;
    public RectF startRect;
    public RectF endRect;
    public final Matrix transform;
    public Matrix startMatrix;
    public Matrix endMatrix;
    public final int padding;
    public final RectF bounds;
    // 2 for the basic form, 4 when start and end states are also given
    public final int pointCount;

    /**
     * Note that the parameter named bounds is stored in transformDestination, and the field bounds
     * receives clip.
     */
    public CropGeometry(RectF source, RectF destination, RectF bounds, RectF startRect, RectF endRect, Matrix transform, Matrix startMatrix, Matrix endMatrix, int padding, RectF clip) {
        this.pointCount = 4;
        this.source = source;
        this.sourceRect = new Rect();
        // RectF.round rounds each edge with Math.round, so left 10.4 and right 20.6 become 10 and
        // 21.
        source.round(this.sourceRect);
        this.destination = destination;
        this.transformDestination = bounds;
        this.startRect = startRect;
        this.endRect = endRect;
        this.transform = transform;
        this.startMatrix = startMatrix;
        this.endMatrix = endMatrix;
        this.padding = padding;
        this.bounds = clip;
    }

    /**
     * This two-point form leaves startRect, endRect, startMatrix and endMatrix null, so readers
     * must check pointCount or null first.
     */
    public CropGeometry(RectF src, RectF dst, RectF crop, Matrix matrix, int pad, RectF clip) {
        this.pointCount = 2;
        this.source = src;
        this.sourceRect = new Rect();
        src.round(this.sourceRect);
        this.destination = dst;
        this.transformDestination = crop;
        this.transform = matrix;
        this.padding = pad;
        this.bounds = clip;
    }
}
