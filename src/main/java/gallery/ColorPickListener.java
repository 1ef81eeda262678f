package gallery;

/**
 * Receives the colour confirmed with "ok" and stores it as the border colour.
 */
public final class ColorPickListener implements m3.a_2 {
    public final FilterFragment fragment;
    public ColorPickListener(FilterFragment fragment) { this.fragment = fragment; }
    @Override
    public void c(int selectedColor) {
        FilterFragment ff = this.fragment;
        ff.borderColor = selectedColor;
    }
}
