package gallery;

import com.flask.colorpicker.OnColorChangedListener;

/**
 * Slider listener that ignores the value it receives.
 */
public final class NoopSliderListener implements OnColorChangedListener {
    @Override
    public void onColorChanged(int value) {
    }
}
