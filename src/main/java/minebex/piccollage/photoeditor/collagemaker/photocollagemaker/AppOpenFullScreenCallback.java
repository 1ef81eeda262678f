/*
 * Called by the ads SDK for one activity and dialog pair. The dismissal and failed-show paths both
 * clear appOpenAd and isShowingAd on the shared AppOpenAdManager and stamp adShowIntervalMs with
 * the current time. Each then closes the dialog when allowed, and only after that calls loadAd.
 * Because of this order, the manager is no longer marked as showing when the reload starts. The
 * showed event only logs.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Ad callback that resets MyApp click counters and reloads the ad after a dismissal or a failure to show.
 */
public final class AppOpenFullScreenCallback extends FullScreenContentCallback
{
    public final Activity activity;
    public final MyApp.AppOpenAdManager adState;
    public final MyApp.Marker dismissListener;
    public final Dialog dialog;

    public AppOpenFullScreenCallback(MyApp.AppOpenAdManager adState,
                              Activity activity,
                              Dialog dialog,
                              DefaultAdDismissListener dismissListener)
    {
        super();
        this.adState = adState;
        this.activity = activity;
        this.dialog = dialog;
        this.dismissListener = dismissListener;
    }

    @Override
    public final void onAdDismissedFullScreenContent()
    {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        MyApp.clickCountAppOpen = 0;
        MyApp.clickCount = 0;
        MyApp.adShowIntervalMs=System.currentTimeMillis();
        adState.appOpenAd = null;
        adState.isShowingAd = false;

        Activity activity = this.activity;

        // Dismissal needs the activity to be neither finishing nor destroyed and the dialog to be
        // showing with a window; otherwise only an error is logged, and the reload still runs.
        if (activity != null &&
                !activity.isFinishing() &&
                    !activity.isDestroyed())
        {
            Dialog dialog = this.dialog;

            if (dialog != null && dialog.isShowing() && dialog.getWindow()!=null)
            {
                dialog.dismiss();
            }
        } else
        {
            Log.e("AppOpenAdManager",
                  "Activity is no longer valid. Skipping dialog dismiss.");
        }
        dismissListener.getClass();
        // loadAd receives the activity even when that activity failed the check above.
        adState.loadAd(activity);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError)
    {
        Log.d("AppOpenAdManager", adError.getMessage());
        MyApp.AppOpenAdManager adState = this.adState;
        adState.appOpenAd = null;
        MyApp.clickCountAppOpen = 0;
        MyApp.clickCount = 0;
        MyApp.adShowIntervalMs=System.currentTimeMillis();
        adState.isShowingAd = false;
        Activity activity = this.activity;
        // Here only isFinishing is checked, and the dialog needs only to be non-null, unlike the
        // dismissal path.
        if(!activity.isFinishing())
        {
            Dialog dialog = this.dialog;
            if(null!=dialog)
            {
                dialog.dismiss();
            }
        }
        this.dismissListener.getClass();
        // Same reset and reload as a dismissal, so a failure leaves the manager ready to load again.
        this.adState.loadAd(activity);
    }

    @Override
    public final void onAdShowedFullScreenContent()
    {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
