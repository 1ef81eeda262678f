package app.ads;

import app.config.b_2;
import app.config.c_2;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

/**
 * Initialization listener that ignores the reported status.
 */
public final class NoOpInitListener implements c_2 {
    @Override
    public final void a(b_2 status) {
        String str = MyApp.nativeAdSwitch;
    }
}
