/*
 * Runs after consent information updates successfully. If a form is available it loads the form
 * with success and failure listeners that share this controller; otherwise the splash goes
 * straight on through showConsentFlow.
 */
package app.consent;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class ConsentInitializer implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentController controller;

    public ConsentInitializer(ConsentController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        ConsentController controller = this.controller;
        if (UserMessagingPlatform.getConsentInformation(controller.activity).isConsentFormAvailable()) {
            // On success the form is shown at once; on failure the splash continues the same way
            // as when no form is available.
            UserMessagingPlatform.loadConsentForm(controller.activity, new ConsentFormLoadListener(controller),
                    new ConsentLoadFailureListener(controller));
        } else {
            ((Splash.ConsentCallback) controller.host).splash.showConsentFlow();
        }
    }
}
