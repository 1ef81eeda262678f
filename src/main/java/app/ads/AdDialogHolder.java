package app.ads;

import android.app.ProgressDialog;

import d4.e_2;

/**
 * Process-wide ad state: the progress dialog shared across ad callbacks and a single request built
 * once.
 */
public final class AdDialogHolder {
    /**
     * Set elsewhere; the callbacks read it and may find it null.
     */
    public static ProgressDialog progressDialog;
    public static final e_2 sdkConfig;

    static {
        e_2.a_2 adRequestBuilder = new e_2.a_2();
        sdkConfig = new e_2(adRequestBuilder);
    }
}
