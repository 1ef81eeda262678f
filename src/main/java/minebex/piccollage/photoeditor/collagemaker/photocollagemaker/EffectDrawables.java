package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

/**
 * The app's drawable tables for the effect panels: light-leak overlays by warmth index, textures
 * by contrast index with their blend codes (1 MULTIPLY, 2 OVERLAY, else SCREEN), and frame
 * overlays, index 0 being no frame.
 */
public final class EffectDrawables {
    public static final int[] LIGHT_LEAKS = {
            R.drawable.light_leak_0,
            R.drawable.light_leak_1,
            R.drawable.light_leak_2,
            R.drawable.light_leak_3,
            R.drawable.light_leak_4,
            R.drawable.light_leak_5
    };

    /**
     * Read in step with TEXTURES: index i holds the blend code for texture i. Here 0 gives SCREEN,
     * 1 MULTIPLY and 2 OVERLAY. Both arrays must keep the same length and order.
     */
    public static final int[] TEXTURE_BLEND_MODES = {0, 1, 2, 0, 1, 2};

    public static final int[] TEXTURES = {
            R.drawable.texture_0,
            R.drawable.texture_1,
            R.drawable.texture_2,
            R.drawable.texture_3,
            R.drawable.texture_4,
            R.drawable.texture_5
    };

    /**
     * applyFrame loads nothing for index 0, so the first entry here is never drawn.
     */
    public static final int[] FRAME_OVERLAYS = {
            R.drawable.frame_overlay_0,
            R.drawable.frame_overlay_1,
            R.drawable.frame_overlay_2,
            R.drawable.frame_overlay_3,
            R.drawable.frame_overlay_4,
            R.drawable.frame_overlay_5
    };
}
