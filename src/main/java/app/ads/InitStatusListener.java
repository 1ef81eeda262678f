package app.ads;

import android.util.Log;

import app.config.b_2;
import app.config.c_2;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

/**
 * Logs the SDK's initialization status once it is reported.
 */
public final class InitStatusListener implements c_2 {
    @Override
    public final void a(b_2 status) {
        String str = MyApp.nativeAdSwitch;
        Log.d("MobileAds", "SDK Initialization Status: " + status.a().toString());

    }
}
