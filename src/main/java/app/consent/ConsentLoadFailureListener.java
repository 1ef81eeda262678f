package app.consent;

import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class ConsentLoadFailureListener implements z6.g_2 {
    public final ConsentController controller;

    @Override
    public final void b(z6.f_2 formError) {
        // A load failure does not stop startup; the splash goes on with its consent flow.
        Splash splash = ((Splash.ConsentCallback) this.controller.host).splash;
        Log.e(splash.consentTag, "onConsentFormLoadFailure: ");
        splash.showConsentFlow();
        Log.e("consentControllerTAG", "onConsentFormLoadFailure: " + formError.a);
    }

    public ConsentLoadFailureListener(ConsentController controller) {
        this.controller = controller;
    }
}
