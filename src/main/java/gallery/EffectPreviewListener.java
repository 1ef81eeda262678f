/*
 * Receives each bitmap the FilterFragment renders, shows it in the EffectFragment's image view and
 * keeps it as filteredBitmap for the apply button.
 */
package gallery;

import android.graphics.Bitmap;

public final class EffectPreviewListener implements FilterFragment.PreviewListener {
    public final EffectFragment effectFragment;

    public EffectPreviewListener(EffectFragment effectFragment) {
        this.effectFragment = effectFragment;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        EffectFragment e = this.effectFragment;
        // Needs imageView to exist, which onCreateView sets before it installs this listener.
        e.imageView.setImageBitmap(bitmap);
        e.filteredBitmap = bitmap;
    }
}
