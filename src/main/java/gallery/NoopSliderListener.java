package gallery;

/**
 * Slider listener that ignores the value it receives.
 */
public final class NoopSliderListener implements l3.d_2 {
    @Override
    public void a(int value) {
        int color = EditorFragment.selectedColor;
    }
}
