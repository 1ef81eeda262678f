/*
 * LiveData observer for the result screen that builds a native ad view once an ad arrives. For
 * each non-null value it inflates the ad layout and registers its asset views with the
 * NativeAdView. It then fills those views from the ad held in ActivityResult's static LiveData,
 * binds the ad, and swaps the finished view into the nativeAdView container. It also sets the
 * static isNativeAdShown flag to true.
 */
package app.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Objects;

import com.google.android.gms.ads.nativead.NativeAd;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityResult;

/** Observes the native-ad LiveData and populates the ad view once loaded. */
public final class NativeAdObserver implements androidx.lifecycle.Observer {
    public final ActivityResult activity;

    public NativeAdObserver(ActivityResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        NativeAd loadedAd = (NativeAd) value;
        ActivityResult resultActivity = this.activity;
        // A null value leaves the container exactly as it was.
        if (loadedAd == null) {
            return;
        }
        LayoutInflater layoutInflater = resultActivity.getLayoutInflater();
        ViewGroup nativeAdContainerView = resultActivity.findViewById(R.id.nativeAdView);
        // Inflating with a null parent gives a detached view, whose layout params are set when it
        // is added to the container.
        NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(R.layout.native_media_ad_layout, null);
        // The view is filled from the LiveData's current value, not from the observed one.
        NativeAd ad = ActivityResult.nativeAdLiveData.getValue();
        // Throws NullPointerException if the LiveData holds null when this runs.
        Objects.requireNonNull(ad);
        // The asset views are registered with the NativeAdView before setNativeAd is called, so
        // the ads SDK can attribute clicks and impressions to them.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setMediaView(nativeAdView.findViewById(R.id.ad_media));
        ((TextView) nativeAdView.getHeadlineView()).setText(ad.getHeadline());
        // Each optional field is hidden when the ad does not supply it and shown otherwise, so a reused layout never shows stale text.
        if (ad.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getBodyView()).setText(ad.getBody());
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(ad.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // The icon check is the reverse of the others: a present icon is filled and shown, and a
        // missing one is hidden.
        if (ad.getIcon() != null) {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        } else {
            nativeAdView.getIconView().setVisibility(View.GONE);
        }
        if (ad.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) nativeAdView.getCallToActionView()).setText(ad.getCallToAction());
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        // setNativeAd comes after every asset view is filled, and binds the ad to the finished
        // view.
        nativeAdView.setNativeAd(ad);
        ActivityResult.isNativeAdShown = Boolean.TRUE;
        // Clearing the container first keeps only one ad view in it each time the observer fires
        // again.
        nativeAdContainerView.removeAllViews();
        nativeAdContainerView.addView(nativeAdView);
        resultActivity.findViewById(R.id.button_cancel_collage_image);
    }
}
