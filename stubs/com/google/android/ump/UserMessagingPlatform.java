// Stand-in for UMP's UserMessagingPlatform: consent is never required and no form is available,
// so loading a form reports a FormError.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import z6.f_2;
import z6.g_2;
import z6.h;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    public static void loadConsentForm(Context context, h onSuccess, g_2 onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure.b(new f_2(ConsentInformation.FORM_UNAVAILABLE,
                "No available form can be built.")));
    }
}
