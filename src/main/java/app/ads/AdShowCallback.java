/*
 * Reacts to an interstitial ad's full-screen lifecycle. Showing reports true to onResult at once;
 * dismissal then closes the shared progress dialog, resets the MyApp click counters, stamps the
 * dismissal time and clears the stored ad without calling onResult again. A failure to show closes
 * the dialog, clears the ad and reports false. Each path that ends the ad sets the shared flag, so
 * a pending AdTimeoutTimer does not dismiss the dialog a second time.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import kotlin.jvm.internal.Ref;

public final class AdShowCallback extends FullScreenContentCallback {
    public final Ref.BooleanRef adState;
    public final Activity activity;
    public final Intent intent;
    public final Function1<Boolean, Unit> onResult;

    public AdShowCallback(Ref.BooleanRef adState, Activity activity, Intent intent, Function1<? super Boolean, Unit> onResult) {
        this.adState = adState;
        this.activity = activity;
        this.intent = intent;
        // The wildcard is narrowed so onResult can be invoked with Boolean values, which are the
        // only values this class passes.
        this.onResult = (Function1<Boolean, Unit>) onResult;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        adState.element = true;
        MyApp.clickCountAppOpen = 0;
        MyApp.clickCount = 0;
        Activity activity = this.activity;
        if (!activity.isFinishing()) {
            Dialog dialog = AdDialogHolder.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                Dialog currentDialog = AdDialogHolder.progressDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        }
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivity(intent);
        }
        // adShowIntervalMs receives the wall-clock time of dismissal in milliseconds, so time
        // since the last closed ad can be measured from it.
        MyApp.adShowIntervalMs = System.currentTimeMillis();
        MyApp.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("Interstitial", "Ad failed to show.");
        adState.element = true;
        Activity activity = this.activity;
        if (!activity.isFinishing()) {
            Dialog progressDialog = AdDialogHolder.progressDialog;
            if (progressDialog != null && progressDialog.isShowing()) {
                Dialog currentDialog = AdDialogHolder.progressDialog;
                if (currentDialog != null) {
                    currentDialog.dismiss();
                }
            }
        }
        Intent intent = this.intent;
        if (intent != null) {
            activity.startActivity(intent);
        }
        // No ad was shown: the counters start again and the interval stamp stays, as after a
        // failed load, and the tap goes on to the picker.
        MyApp.clickCountAppOpen = 0;
        MyApp.clickCount = 0;
        MyApp.interstitialAd = null;
        onResult.invoke(Boolean.FALSE);
    }

    /**
     * The caller learns the ad is on screen here, before the user closes it.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        Log.d("Interstitial", "Ad showed fullscreen content.");
        onResult.invoke(Boolean.TRUE);
    }
}
