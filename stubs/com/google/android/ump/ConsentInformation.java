// Stand-in for UMP's ConsentInformation: the info update succeeds and no form is available.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import z6.c_2;
import z6.d_2;

public class ConsentInformation {
    public static final int FORM_UNAVAILABLE = 2;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, d_2 onSuccess, c_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean isConsentFormAvailable() {
        return false;
    }
}
