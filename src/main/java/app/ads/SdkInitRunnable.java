/*
 * Moves Mobile Ads initialization onto the UI thread of MyApp's current activity by posting an
 * AdsInitRunnable there.
 */
package app.ads;

import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

public final class SdkInitRunnable implements Runnable {
    public final MyApp app;
    public SdkInitRunnable(MyApp app) {
        this.app = app;
    }

    @Override
    public final void run() {
        MyApp myApp = this.app;
        myApp.getClass();
        try {
            // Post a task to the currentActivity's UI thread
            myApp.currentActivity.runOnUiThread(new AdsInitRunnable(myApp));
        } catch (Exception e) {
            // A null currentActivity raises NullPointerException, which lands here and is logged,
            // so the SDK is not initialized.
            e.printStackTrace();
            // Log the error message
            Log.e("MobileAds", "Error initializing SDK: " + e.getMessage());
        }
    }
}
