/*
 * Shares one progress dialog among the ad callbacks and timer, plus a single AdRequest built at
 * class load.
 */
package app.ads;

import android.app.ProgressDialog;

import com.google.android.gms.ads.AdRequest;

public final class AdDialogHolder {
    public static ProgressDialog progressDialog;
    public static final AdRequest sdkConfig;

    static {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        sdkConfig = adRequestBuilder.build();
    }
}
