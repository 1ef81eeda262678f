/*
 * Reads and writes typed values in the private "prefs" SharedPreferences file, and loads AdMob
 * native ads into static fields or into the result screen's LiveData. populateNativeAdView binds a
 * loaded ad into a NativeAdView layout. All of this state is static, so it is shared across
 * activities.
 */
package app.nativeads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityResult;

/**
 * The "prefs" preferences (the purchase flag among them) and the two native ads that the editors
 * show in turn.
 */
public final class NativeAdManager {
    /**
     * When this is 1, loads fill secondNativeAd; any other value makes them fill firstNativeAd.
     */
    public static int adSlot = 1;
    public static NativeAd firstNativeAd;
    public static NativeAd secondNativeAd;

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        // The runtime type of the default picks the getter, so it must match the type stored under
        // key; a String or null default reads a string.
        if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        }
        return prefs.getString(key, (String) defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("prefs", Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any value that is not a Boolean, Integer or Long is cast to String, so values of
            // other types throw ClassCastException.
            editor.putString(key, (String) value);
        }
        // apply updates memory at once and writes to disk in the background, without reporting any
        // failure.
        editor.apply();
    }

    public static void appendLog(Context context, String text) {
        Log.i("NativeAdManager", context.getClass().getSimpleName() + ": " + text);
    }

    /** Loads the ad for the slot that is not on screen, so the next screen can show it. */
    public static void loadNativeAd(Activity activity) {
        // adSlot is copied here, so a change made while the request is in flight does not redirect
        // the ad when it arrives.
        final int slot = adSlot;
        new AdLoader.Builder(activity, MyApp.adUnitId)
                .forNativeAd(ad -> {
                    if (slot == 1) {
                        secondNativeAd = ad;
                    } else {
                        firstNativeAd = ad;
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    /** Loads the result screen's ad into its LiveData; a failure raises its adFailed flag. */
    public static void loadResultNativeAd(Activity activity) {
        new AdLoader.Builder(activity, MyApp.adUnitId)
                .forNativeAd(ActivityResult.nativeAdLiveData::postValue)
                .withAdListener(new ResultFlagListener())
                .build().loadAd(new AdRequest.Builder().build());
    }

    public static void populateNativeAdView(NativeAd ad, NativeAdView view) {
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        // The layout must contain these four ids, and the asset views are registered before they
        // are filled.
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        ((TextView) view.getHeadlineView()).setText(ad.getHeadline());
        ((TextView) view.getBodyView()).setText(ad.getBody());
        ((Button) view.getCallToActionView()).setText(ad.getCallToAction());
        if (ad.getIcon() != null) {
            ((ImageView) view.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
        } else {
            // Without an icon the view is hidden rather than left showing nothing.
            view.getIconView().setVisibility(View.GONE);
        }
        // This is called last, once every asset view has been registered and filled.
        view.setNativeAd(ad);
    }
}
