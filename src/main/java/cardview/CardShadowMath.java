/*
 * Drawable with empty draw, alpha and color-filter methods that reports translucent opacity; its
 * real use is the static shadow padding math that CardViewHelper calls when sizing card padding.
 */
package cardview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class CardShadowMath extends Drawable {

    public static final int PADDING_MODE;
    public static final double COS_45;

    static {
        PADDING_MODE = 0;
        COS_45 = Math.cos(Math.toRadians(45.0d));
    }

    public static float calculateShadowPadding(float cornerRadius, float shadowSize, boolean preventCornerOverlap) {
        // Adds the shadow part beyond a 45 degree corner only when preventing overlap; e.g. radius
        // 10, shadow 8: (1 - 0.7071) * 8 + 15 gives about 17.34, otherwise 15.
        return preventCornerOverlap ? (float) ((1.0d - COS_45) * shadowSize + cornerRadius * 1.5f) : cornerRadius * 1.5f;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
