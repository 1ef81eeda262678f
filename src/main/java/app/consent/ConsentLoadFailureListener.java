/*
 * Handles a failed consent form load by logging it under the splash's tag and continuing the
 * splash through showConsentFlow. This is the same path taken when no form is available, so a load
 * error never blocks startup.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class ConsentLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final ConsentController controller;

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Splash splash = ((Splash.ConsentCallback) this.controller.host).splash;
        Log.e(splash.consentTag, "onConsentFormLoadFailure: ");
        splash.showConsentFlow();
        // The error code is logged only after the flow has already continued.
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: " + formError.getErrorCode());
    }

    public ConsentLoadFailureListener(ConsentController controller) {
        this.controller = controller;
    }
}
