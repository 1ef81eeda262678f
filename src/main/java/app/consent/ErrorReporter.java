package app.consent;

import android.util.Log;

import com.google.android.ump.FormError;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

/**
 * Called when the consent form is dismissed, with the error if it could not be shown; either way
 * the splash goes on with start-up.
 */
public final class ErrorReporter {
    public final ConsentController controller;

    public ErrorReporter(ConsentController controller) {
        this.controller = controller;
    }

    public final void report(FormError formError) {
        // A host of any other type throws ClassCastException here.
        Splash splash = ((Splash.ConsentCallback) this.controller.host).splash;
        if (formError != null) {
            Log.e(splash.consentTag, "onConsentFormDismissed: " + formError.getErrorCode());
        }
        // Runs whether or not formError is null, so start-up goes on even when the form failed.
        splash.showConsentFlow();
    }
}
