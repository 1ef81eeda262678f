/*
 * Starts the Mobile Ads SDK with the MyApp it was given, logging adapter status through
 * InitStatusListener once initialization completes.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.MobileAds;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

public final class AdsInitRunnable implements Runnable {
    public final Context context;

    public AdsInitRunnable(MyApp myApp) {
        this.context = myApp;
    }

    @Override
    public final void run() {
        MyApp myApp = (MyApp) this.context;
        myApp.getClass();
        MobileAds.initialize(myApp, new InitStatusListener());
    }
}
