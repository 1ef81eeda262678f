/*
 * Like CollageCallbacks, keeps one untyped target that each callback casts to its own type:
 * FilterFragment, SplashBillingSetupListener or AnalyticsHolder. The purchase callback turns the
 * billing purchase list into a purchase flag recorded through NativeAdManager for the splash,
 * using the trial period that CollageCallbacks left in Splash.extraText. The bundle callback
 * forwards to the holder's current event logger.
 */
package app.ui;

import android.os.Bundle;

import billing.PurchasesResponseListener;

import ui.collage.FilterAdapter;

import com.android.billingclient.api.Purchase;

import eventlog.BundleListener;

import gallery.FilterFragment;

import app.nativeads.NativeAdManager;

import java.util.Iterator;
import java.util.List;

import app.listeners.SplashBillingSetupListener;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class PurchaseCallbacks implements BundleListener, PurchasesResponseListener, FilterAdapter.OnFilterSelectedListener {

    public final Object target;

    public PurchaseCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void onFilterSelected(int position) {
        // Any filter selection reruns applyFilter on the fragment, whatever the position.
        FilterFragment filterFragment = (FilterFragment) target;
        filterFragment.applyFilter();
    }

    @Override
    public final void onPurchasesResponse(List list) {
        Purchase purchase;
        SplashBillingSetupListener splashBillingSetupListener = (SplashBillingSetupListener) target;
        splashBillingSetupListener.getClass();
        // An empty list records purchase as FALSE with a log line and stops.
        boolean contains = list.size() != 0 ? false : true;
        Splash splash = splashBillingSetupListener.splash;
        if (contains) {
            NativeAdManager.appendLog(splash, "size_0_splash_sublist.\n");
            NativeAdManager.put(splash, "purchase", Boolean.FALSE);
            return;
        }
        Iterator it = list.iterator();
        purchase = null;
        while (it.hasNext()) {
            purchase = (Purchase) it.next();
            for (int i = 0; i < purchase.b().size(); i++) {
                String str = MyApp.inAppKey;
                // Only entries of b() equal to MyApp.inAppKey are considered, and only on
                // purchases whose a() is 1.
                if (str.equals(purchase.b().get(i)) && purchase.a() == 1) {
                    long optLong = purchase.c.optLong("purchaseTime");
                    String trialPeriod = splash.extraText == null ? "" : splash.extraText;
                    // Every non-digit is stripped from the trial text; for example, P3D gives 3,
                    // and an empty or digitless text gives 0.
                    long parseLong = trialPeriod.replaceAll("\\D", "").isEmpty() ? 0 : Long.parseLong(trialPeriod.replaceAll("\\D", ""));
                    long j = 0;
                    // The unit comes from the last letter, with days as the default; for example,
                    // P1W gives 1 * 7 * 24 * 60 * 60 * 1000 = 604800000 ms, all in long
                    // arithmetic.
                    switch (trialPeriod.endsWith("W") ? "weeks" : trialPeriod.endsWith("M") ? "months" : trialPeriod.endsWith("Y") ? "years" : "days") {
                        case "days":
                            j = parseLong * 24 * 60 * 60 * 1000;
                            break;
                        case "months":
                            j = parseLong * 30 * 24 * 60 * 60 * 1000;
                            break;
                        case "weeks":
                            j = parseLong * 7 * 24 * 60 * 60 * 1000;
                            break;
                        case "years":
                            j = parseLong * 365 * 24 * 60 * 60 * 1000;
                            break;
                    }
                    // purchaseTime plus the trial length marks the end of the trial; the branches
                    // below map a() to the stored flag, which is TRUE only for 1.
                    if (System.currentTimeMillis() > optLong + j && purchase.a() == 2) {
                        NativeAdManager.put(splash, "purchase", Boolean.FALSE);
                        NativeAdManager.appendLog(splash, "trial_expired_splash.\n");
                    }
                    else if (purchase.a() == 1) {
                        NativeAdManager.put(splash, "purchase", Boolean.TRUE);
                        NativeAdManager.appendLog(splash, "purchased_splash.\n");
                    }
                    else if (purchase.a() == 0) {
                        NativeAdManager.put(splash, "purchase", Boolean.FALSE);
                        NativeAdManager.appendLog(splash, "purchased_unspecified_splash.\n");
                    }
                    else {
                        NativeAdManager.appendLog(splash, "not_purchased_splash.\n");
                        NativeAdManager.put(splash, "purchase", Boolean.FALSE);
                    }
                }
            }
        }
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) target;
        // Forwards to whichever logger the holder has now; it starts as the NoOpEventLogger set in
        // the AnalyticsHolder constructor.
        analyticsHolder.defaultListener.onBundleReceived(bundle);
    }
}
