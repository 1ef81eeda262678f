/*
 * Singleton CardViewImpl that keeps a card's RoundRectDrawable in step with its CardDelegate
 * settings and derives the shadow padding from CardShadowMath, plus a static helper that turns a
 * touch x position into a snapped value offset by the view's integer tag. The DecimalFormat is
 * shared static state, built on the first snapValue call and reused after that.
 */
package cardview;

import com.google.android.gms.internal.measurement.qc;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import support.CardViewImpl;
import support.Registry;
import widget.IndexedView;

public final class CardViewHelper implements CardViewImpl {
  public static final CardViewHelper INSTANCE;

  public static DecimalFormat decimalFormat;


  @Override
  public Object getCardViewMode() {
    List entries = Registry.entries;
    return (int) qc.q.a().b();
  }

  /**
   * Takes the touch position as a fraction of the view's width, rounds it to two decimals, snaps
   * it to the nearest multiple of k, then returns tag - (1 - fraction); e.g. left 100, width 200,
   * x 250, k 0.25 gives 0.75, and tag 2 gives 1.75.
   */
  public static float snapValue(IndexedView view, float k, float x) {
    if (decimalFormat == null) {
      // Create an instance of DecimalFormatSymbols with English locale
      DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
      symbols.setDecimalSeparator('.'); // Set the decimal separator to '.'

      // Create a DecimalFormat instance with the custom symbols
      decimalFormat = new DecimalFormat("#.##", symbols);
    }

    float r = Float.parseFloat(decimalFormat.format((x - view.getLeft()) / view.getWidth()));
    r = (Math.round(r / k) * k);



    // The view's tag must hold an Integer, or this cast fails.
    int n = (int) view.getTag();
    float t = Float.parseFloat(decimalFormat.format(n - (1 - r)));
    return t;
  }

  public void updateCardPadding(CardDelegate cardDelegate, float newCornerRadius) {
    RoundRectDrawable roundRectDrawableWithShadow = (RoundRectDrawable) cardDelegate.getCardBackground();
    boolean useCompatPadding = cardDelegate.getUseCompatPadding();
    boolean preventCornerOverlap = cardDelegate.getPreventCornerOverlap();
    // The drawable is rebounded and redrawn only when one of the three settings changed, so
    // repeated calls with the same values skip that work.
    if (newCornerRadius != roundRectDrawableWithShadow.cornerRadius || roundRectDrawableWithShadow.useCompatPadding != useCompatPadding || roundRectDrawableWithShadow.preventCornerOverlap != preventCornerOverlap) {
      roundRectDrawableWithShadow.cornerRadius = newCornerRadius;
      roundRectDrawableWithShadow.useCompatPadding = useCompatPadding;
      roundRectDrawableWithShadow.preventCornerOverlap = preventCornerOverlap;
      roundRectDrawableWithShadow.updateBounds(null);
      roundRectDrawableWithShadow.invalidateSelf();
    }
    // Without compat padding the card reserves no room for the shadow, so all four paddings are
    // set to zero.
    if (!cardDelegate.getUseCompatPadding()) {
      cardDelegate.setShadowPadding(0, 0, 0, 0);
      return;
    }
    float cornerRadius = ((RoundRectDrawable) cardDelegate.getCardBackground()).cornerRadius;
    float shadowSize = ((RoundRectDrawable) cardDelegate.getCardBackground()).shadowSize;
    boolean preventOverlap = cardDelegate.getPreventCornerOverlap();
    // Horizontal padding uses the radius alone and vertical padding 1.5 times it; e.g. radius 10,
    // shadow 8 with overlap prevention gives ceil(12.34) = 13 and ceil(17.34) = 18.
    int horizontalPadding = (int) Math.ceil(preventOverlap ? (float) ((1.0d - CardShadowMath.COS_45) * shadowSize + cornerRadius) : cornerRadius);
    int verticalPadding = (int) Math.ceil(CardShadowMath.calculateShadowPadding(cornerRadius, shadowSize, cardDelegate.getPreventCornerOverlap()));
    cardDelegate.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
  }

  static {
    CardViewHelper cardViewHelper = new CardViewHelper();
    INSTANCE = cardViewHelper;
  }

  /**
   * Throws NullPointerException for a null value and otherwise returns with no effect.
   */
  public static void checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
  }
}
