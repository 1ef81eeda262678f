/*
 * Shows a consent form as soon as the UMP SDK finishes loading it, doing the form's show steps
 * inline instead of calling show(). It checks for the main thread and uses an atomic flag so each
 * form is shown at most once. It then registers lifecycle callbacks for the controller's activity,
 * hosts the form's view in a full-screen translucent dialog that cannot be cancelled, and records
 * the dialog on the form. Apart from the main-thread check, which throws, failures go to an
 * ErrorReporter bound to the same controller.
 */
package app.consent;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.concurrent.atomic.AtomicBoolean;

import p5.d1_2;
import p5.h0_2;
import p5.k_2;
import p5.m_2;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final ConsentController controller;

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // The form is always the SDK's own implementation, whose show() this method carries out.
        m_2 consentForm = (m_2) form;
        ConsentController controller = this.controller;
        // Both the load-success and request-show logs come from here, because the show happens
        // straight after loading.
        Log.e(((Splash.ConsentCallback) controller.host).splash.consentTag, "onConsentFormLoadSuccess: ");
        Log.d("consentControllerTAG", "onConsentFormLoadSuccess");

        Log.e(((Splash.ConsentCallback) controller.host).splash.consentTag, "onRequestShowConsentForm: ");
        Log.d("consentControllerTAG", "onRequestShowConsentForm");

        ErrorReporter errorReporter = new ErrorReporter(controller);
        Handler handler = h0_2.a;
        // This check throws instead of going through the error reporter.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        AtomicBoolean atomicBoolean = consentForm.h;
        // compareAndSet flips the flag in one step, so a second call on the same form reports an
        // error and returns; the message depends on whether l is set.
        if (!atomicBoolean.compareAndSet(false, true)) {
            errorReporter.report(new d1_2(true == consentForm.l ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.", 3).a());
            return;
        }

        final Activity activity = controller.activity;
        // The callbacks are registered on the form's a and also stored in k, so both refer to the
        // same instance.
        k_2 lifecycleCallbacks = new k_2(consentForm, activity);
        consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        consentForm.k.set(lifecycleCallbacks);
        consentForm.b.a = activity;

        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(consentForm.g);
        // Not cancellable, so a back press does not dismiss the form.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        if (window == null) {
            // Reports and returns before any dialog is shown.
            errorReporter.report(new d1_2("Activity with null windows is passed in.", 3).a());
            return;
        }
        // The dialog fills the screen over a transparent background.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The reporter is stored on the form before show(), so it is already in place when the
        // dialog appears.
        consentForm.j.set(errorReporter);
        dialog.show();
        consentForm.f = dialog;
        // Sends the event name "UMP_messagePresented" with an empty argument to the form's content
        // view.
        consentForm.g.a("UMP_messagePresented", "");
    }

    public ConsentFormLoadListener(ConsentController controller) {
        this.controller = controller;
    }
}
