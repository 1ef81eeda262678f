package gallery;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Colour-change listener that ignores the colour it receives.
 */
public final class NoopColorChangeListener implements OnColorChangedListener {
    /**
     * The body is empty, so a colour change has no effect.
     */
    @Override
    public void onColorChanged(int value) {
    }
}
