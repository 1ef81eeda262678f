/*
 * Exposes a card's background drawable and padding flags, and takes the shadow padding to apply.
 */
package cardview;

import android.graphics.drawable.Drawable;

public interface CardDelegate {
  Drawable getCardBackground();

  boolean getUseCompatPadding();

  boolean getPreventCornerOverlap();

  void setShadowPadding(int left, int top, int right, int bottom);
}
