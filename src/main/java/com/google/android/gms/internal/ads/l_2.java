package com.google.android.gms.internal.ads;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/**
 * The app's drawable tables for the effect panels, filed by the renamer under the ads package.
 * A: light-leak overlays by warmth index. D: textures by contrast index, C: their blend code
 * (1 MULTIPLY, 2 OVERLAY, else SCREEN). x: frame overlays, index 0 being no frame.
 */
public final class l_2 {
    public static final int[] A = {
            R.drawable.light_leak_0,
            R.drawable.light_leak_1,
            R.drawable.light_leak_2,
            R.drawable.light_leak_3,
            R.drawable.light_leak_4,
            R.drawable.light_leak_5
    };

    public static final int[] C = {0, 1, 2, 0, 1, 2};

    public static final int[] D = {
            R.drawable.texture_0,
            R.drawable.texture_1,
            R.drawable.texture_2,
            R.drawable.texture_3,
            R.drawable.texture_4,
            R.drawable.texture_5
    };

    public static final int[] x = {
            R.drawable.frame_overlay_0,
            R.drawable.frame_overlay_1,
            R.drawable.frame_overlay_2,
            R.drawable.frame_overlay_3,
            R.drawable.frame_overlay_4,
            R.drawable.frame_overlay_5
    };
}
