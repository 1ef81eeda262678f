/*
 * Implements the effect fragment's CollageHost interface by holding the collage activity, and
 * declares no methods of its own.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import gallery.EffectFragment;

public final class CollageHolder implements EffectFragment.CollageHost {
    public final ActivityCollage activity;

    public CollageHolder(ActivityCollage collage) {
        this.activity = collage;
    }
}
