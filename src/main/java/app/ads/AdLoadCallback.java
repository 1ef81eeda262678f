/*
 * Handles the result of loading an interstitial ad. On failure it marks the shared flag as
 * settled, resets the MyApp click counters, closes the shared progress dialog and reports false to
 * the callback. On success it stores the ad in MyApp, attaches an AdShowCallback that carries the
 * same flag, activity and callback, and shows the ad, so the show outcome is reported from there.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import app.listeners.SettingsCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Function1<Boolean, Unit> callback;
    public final Ref.BooleanRef adState;
    public final Activity activity;
    public final Intent intent;

    /**
     * The flag is held by reference, so setting element here is seen by any AdShowCallback or
     * AdTimeoutTimer built with the same Ref.
     */
    public AdLoadCallback(Ref.BooleanRef adState, Activity activity, SettingsCallback settingsCallback) {
        this.adState = adState;
        this.activity = activity;
        this.intent = null;
        this.callback = settingsCallback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.d("Interstitial", adError.getMessage());
        // Setting the flag keeps an AdTimeoutTimer on the same Ref from posting its own dismiss
        // when it finishes.
        this.adState.element = true;
        MyApp.clickCountAppOpen = 0;
        MyApp.clickCount = 0;
        Activity activity = this.activity;
        // The dialog is only touched while the activity is not finishing and the dialog is
        // actually showing; otherwise it is left as is.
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
        // The shared slot is cleared so MyApp holds no ad after a failed load.
        MyApp.interstitialAd = null;
        // With no ad to show, the tap goes on to the picker as when no ad is due.
        callback.invoke(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded(InterstitialAd loadedAd) {
        Log.d("Interstitial", "Ad was loaded.");
        MyApp.interstitialAd = loadedAd;
        Activity activity = this.activity;
        // The callback is attached before the ad is shown, so no show or failure event is missed.
        InterstitialAd sharedAd = MyApp.interstitialAd;
        if (sharedAd != null) {
            AdShowCallback adShowCallback = new AdShowCallback(this.adState, activity, this.intent, this.callback);
            sharedAd.setFullScreenContentCallback(adShowCallback);
        }
        // The ad is shown over the given activity as soon as it has loaded.
        loadedAd.show(activity);
    }
}
