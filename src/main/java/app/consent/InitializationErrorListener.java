package app.consent;

import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class InitializationErrorListener implements z6.c_2 {
    public final ConsentController controller;

    /**
     * An initialization error still lets the splash go on with its consent flow before the error
     * is logged.
     */
    public final void a(z6.f_2 formError) {
        // Assumes the controller's host is a Splash.ConsentCallback; any other host fails with
        // ClassCastException.
        Splash splash = ((Splash.ConsentCallback) this.controller.host).splash;
        splash.showConsentFlow();

        Log.e(splash.consentTag, "onInitializationError: " + formError.a);
        Log.e("consentControllerTAG", "onInitializationError: " + formError);
    }

    public InitializationErrorListener(ConsentController controller) {
        this.controller = controller;
    }
}
