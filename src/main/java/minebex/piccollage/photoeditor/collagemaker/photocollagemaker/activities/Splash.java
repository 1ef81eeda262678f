package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.base.BaseActivity;

public class Splash extends BaseActivity {
    public static InterstitialAd interstitialAd;
}
