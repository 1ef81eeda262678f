package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.s_2;

import d4.a_2;
import p8.g_2;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import y8.d_2;

/**
 * Callback for a shown interstitial; whether dismissed or failed, it clears the shared ad and
 * resumes navigation to the pending intent.
 */
public final class AdShowCallback extends s_2 {
    public final d_2 adState;
    public final Activity activity;
    public final Intent intent;
    public final x8.b_2<Boolean, g_2> onResult;

    public AdShowCallback(d_2 adState, Activity activity, Intent intent, x8.b_2<? super Boolean, g_2> onResult) {
        this.adState = adState;
        this.activity = activity;
        this.intent = intent;
        this.onResult = (x8.b_2<Boolean, g_2>) onResult;
    }

    @Override
    public final void j() {
        // Marks the ad flow as finished so the timeout timer no longer dismisses the progress
        // dialog.
        adState.p = true;
        MyApp.clickCountAppOpen = 0;
        MyApp.clickCount = 0;
        Activity activity = this.activity;
        // Touching the dialog of a finishing activity is skipped; the intent is still started
        // below.
        if (!activity.isFinishing()) {
            ProgressDialog progressDialog = AdDialogHolder.progressDialog;
            Dialog dialog = AdDialogHolder.progressDialog;
            y8.b_2.b(dialog);
            if (dialog.isShowing()) {
                Dialog dialog2 = AdDialogHolder.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivity(intent);
        }
        // Stamps the time of the last ad show, used as the start of the interval before another
        // ad.
        MyApp.adShowIntervalMs = System.currentTimeMillis();
        // The interstitial is single use, so the shared reference is dropped after dismissal.
        MyApp.interstitialAd = null;
    }

    @Override
    public final void k(a_2 adError) {
        Log.d("Interstitial", "Ad failed to show.");
        adState.p = true;
        Activity activity = this.activity;
        if (!activity.isFinishing()) {
            Dialog progressDialog = AdDialogHolder.progressDialog;
            y8.b_2.b(progressDialog);
            if (progressDialog.isShowing()) {
                Dialog progressDialog2 = AdDialogHolder.progressDialog;
                if (progressDialog2 != null) {
                    progressDialog2.dismiss();
                }
            }
        }
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivity(intent);
        }
        MyApp.adShowIntervalMs = System.currentTimeMillis();
        MyApp.interstitialAd = null;
    }

    @Override
    public final void l() {
        Log.d("Interstitial", "Ad showed fullscreen content.");
        onResult.b(Boolean.TRUE);
    }
}
