/*
 * Handles a failed consent information update. It continues the splash through showConsentFlow, so
 * startup never waits on consent, and logs the error code under the splash tag and the whole error
 * under the shared tag.
 */
package app.consent;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class InitializationErrorListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentController controller;

    public final void onConsentInfoUpdateFailure(FormError formError) {
        Splash splash = ((Splash.ConsentCallback) this.controller.host).splash;
        splash.showConsentFlow();

        Log.e(splash.consentTag, "onInitializationError: " + formError.getErrorCode());
        Log.e("consentControllerTAG", "onInitializationError: " + formError);
    }

    public InitializationErrorListener(ConsentController controller) {
        this.controller = controller;
    }
}
