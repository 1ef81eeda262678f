/*
 * Bundles unrelated UI, billing, analytics and ad callbacks around one untyped target. Each
 * callback casts target to the type it needs, so an instance only serves the callbacks matching
 * the object it was built with; any other call throws ClassCastException. The billing callback
 * leaves a trial period on Splash for PurchaseCallbacks to read.
 */
package app.ui;

import com.google.android.gms.ads.nativead.NativeAd;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;

import billing.SkuDetailsCallback;

import ui.collage.CollageIconAdapter;
import ui.collage.FilterAdapter;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.functions.Function1;

import gallery.EditorFragment;
import gallery.FilterFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

import textedit.TextEditListener;

import text.TextItem;

public final class CollageCallbacks implements BreadcrumbSource, CollageIconAdapter.OnIconSelectedListener, SkuDetailsCallback, FilterAdapter.SelectionListener, TextEditListener, NativeAd.OnNativeAdLoadedListener {

    public final Object target;

    public CollageCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onIconSelected(int iconResId) {
        ActivityCollage activity = (ActivityCollage) target;
        activity.collageView.setSelectedIcon(iconResId);
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, ArrayList arrayList) {
        Splash splash = (Splash) target;
        InterstitialAd interstitialAd = Splash.interstitialAd;
        splash.getClass();
        // SKUs are read only when billingResult.a is 0 and a list was given; otherwise extraText
        // keeps its old value.
        if (billingResult.a == 0 && arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                SkuDetails skuDetails = (SkuDetails) it.next();
                skuDetails.b.optString("productId");
                skuDetails.b.optString("price");
                // Each SKU overwrites extraText, so only the last one's freeTrialPeriod remains
                // for PurchaseCallbacks.onPurchasesResponse to turn into a trial length.
                splash.extraText = skuDetails.b.optString("freeTrialPeriod");
            }
        }
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        AnalyticsHolder analyticsHolder = (AnalyticsHolder) target;
        synchronized (analyticsHolder) {
            // While the holder's source is still a DisabledBreadcrumbSource, the handler is also
            // kept in its listeners list. Holding the holder's lock keeps this check and the add
            // together against other code that locks the same holder.
            if (analyticsHolder.listener instanceof DisabledBreadcrumbSource) {
                analyticsHolder.listeners.add(handler);
            }
            analyticsHolder.listener.registerBreadcrumbHandler(handler);
        }
    }

    @Override
    public void onPositionChanged(int position) {
        FilterFragment filterFragment = (FilterFragment) target;
        filterFragment.filterAdapter.selectedPosition = position;
    }

    @Override
    public void showFontFragment(TextItem textData) {
        ActivityCollage activityCollage = (ActivityCollage) target;
        // Each call makes a new EditorFragment that carries the TextItem under text_data and
        // replaces whatever sits in the text container under the FONT_FRAGMENT tag.
        activityCollage.fontFragment = new EditorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("text_data", textData);
        activityCollage.fontFragment.setArguments(bundle);
        FragmentTransaction transaction = activityCollage.getSupportFragmentManager().beginTransaction();
        // Sets enter and exit slide animations only; the zeros give no pop animations.
        transaction.setCustomAnimations(R.anim.slide_in_top,
                R.anim.slide_out_bottom,
                0,
                0);
        transaction.replace(R.id.collage_text_view_fragment_container, activityCollage.fontFragment, "FONT_FRAGMENT");
        transaction.commit();
        Log.e("CollageMainActivity", "replace fragment");
        // commit only schedules the transaction, so on the main thread the text listener is set
        // before the fragment is attached.
        activityCollage.fontFragment.textListener = activityCollage.textListener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        Function1 resultCallback = (Function1) target;
        // Throws with the name $onAdLoad if the target is null; otherwise the loaded ad is handed
        // to the callback.
        Intrinsics.checkNotNullParameter(resultCallback, "$onAdLoad");
        resultCallback.invoke(ad);
    }
}
