/*
 * Drawable base holding corner radius, shadow size and padding flags; subclasses recompute their
 * geometry in updateBounds.
 */
package cardview;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public abstract class RoundRectDrawable extends Drawable {
  public float cornerRadius;
  public float shadowSize;
  public boolean useCompatPadding;
  public boolean preventCornerOverlap;

  public abstract void updateBounds(Rect bounds);
}
