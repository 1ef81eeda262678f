/*
 * Logs, under the MobileAds tag, the adapter status map the SDK reports once initialization
 * finishes, as one string per call.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitStatusListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.d("MobileAds", "SDK Initialization Status: " + status.getAdapterStatusMap().toString());
    }
}
