package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

/**
 * Logs the SDK's initialization status once it is reported.
 */
public final class InitStatusListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        String str = MyApp.nativeAdSwitch;
        Log.d("MobileAds", "SDK Initialization Status: " + status.getAdapterStatusMap().toString());

    }
}
