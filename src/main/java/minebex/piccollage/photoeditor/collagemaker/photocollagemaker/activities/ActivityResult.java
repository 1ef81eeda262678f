/*
 * Displays a saved image and lets the user share it, go home, start another collage or open the
 * paywall. The two static LiveData values hold the result screen's native ad state apart from any
 * instance, so an ad loaded before this screen opens is still seen in onCreate. openAfterSave,
 * called from an editor after saving, may start that ad load, bumps a shared counter and picks the
 * next screen from that counter and the purchase flag.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;

import app.base.BaseActivity;
import app.gallery.ConnectionUtils;
import app.nativeads.AdConfig;
import app.nativeads.NativeAdManager;
import app.listeners.CloseActivityClickListener;
import app.listeners.HomeClickListener;
import app.listeners.NativeAdObserver;
import app.listeners.ResultHomeClickListener;
import app.listeners.ResultInappClickListener;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/** Shows the saved picture, shares it, goes home or to the paywall. */
public class ActivityResult extends BaseActivity {
    /**
     * Static so a load started in openAfterSave, before any instance exists, can pass its ad to
     * this screen.
     */
    public static final MutableLiveData<NativeAd> nativeAdLiveData = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> adFailed = new MutableLiveData<>();
    public static Boolean isNativeAdShown = Boolean.FALSE;

    public String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        imagePath = getIntent().getStringExtra("imagePath");
        ((ImageView) findViewById(R.id.result_image)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        findViewById(R.id.button_cancel_collage_image).setOnClickListener(new CloseActivityClickListener(this));
        findViewById(R.id.result_home).setOnClickListener(new ResultHomeClickListener(this));
        findViewById(R.id.result_create_another).setOnClickListener(new HomeClickListener(this));
        findViewById(R.id.result_share).setOnClickListener(v -> share());
        findViewById(R.id.result_remove_ads).setOnClickListener(new ResultInappClickListener(this));
        // Same "prefs"/"purchase" flag that openAfterSave reads; purchasers get no remove-ads
        // button.
        if (getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
            findViewById(R.id.result_remove_ads).setVisibility(View.GONE);
        }
        nativeAdLiveData.observe(this, new NativeAdObserver(this));
        adFailed.observe(this, failed -> {
            // A failure report hides the ad container only while isNativeAdShown is false.
            if (failed && !isNativeAdShown) {
                findViewById(R.id.nativeAdView).setVisibility(View.GONE);
            }
        });
        // With no ad held yet the container starts hidden; an ad already held from an earlier load
        // leaves it as laid out.
        if (nativeAdLiveData.getValue() == null) {
            findViewById(R.id.nativeAdView).setVisibility(View.GONE);
        }
    }

    public void share() {
        // FileProvider throws if the file lies outside the paths configured for this authority.
        Uri uri = FileProvider.getUriForFile(this, getString(R.string.file_provider_authority), new File(imagePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app could not read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    /**
     * After an editor's save: loads the result screen's native ad for non-purchasers, then opens
     * the paywall or this screen with imagePath.
     */
    public static void openAfterSave(Activity activity, String savedPath) {
        // Once the counter passes 3, saves stop going through the paywall: a value of 2 becomes 3
        // and takes the first branch, while 3 becomes 4 and takes the second.
        MyApp.clickCountInter = MyApp.clickCountInter + 1;
        // The load needs no purchase, a network and the result-screen switch enabled; started
        // before navigation, it runs while the next screen opens.
        if (!(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("purchase", false)) && ConnectionUtils.isNetworkAvailable(activity)) {
            if (AdConfig.isNativeAdEnabled(MyApp.nativeAdSwitch, AdConfig.NativeAdType.RESULT_ACTIVITY_NATIVE)) {
                NativeAdManager.loadResultNativeAd(activity);
            }
        }
        if (MyApp.clickCountInter <= 3) {
            Intent intent;
            if (!(activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("purchase", false))) {
                intent = new Intent(activity, InappActivity.class);
            } else {
                intent = new Intent(activity, ActivityResult.class);
            }
            intent.putExtra("imagePath", savedPath);
            MyApp.fromResultScreen = true;
            activity.startActivity(intent);
        } else {
            // Past 3 this screen opens for everyone, without the paywall or the fromResultScreen
            // mark; CLEAR_TOP closes screens above an existing instance of it in the task.
            Intent intent = new Intent(activity, ActivityResult.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("imagePath", savedPath);
            activity.startActivity(intent);
        }
    }
}
