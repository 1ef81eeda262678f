/*
 * Screen that sets MyApp.isAdOpenerEnabled, reads the intent_screen extra and then leaves at once
 * through onBackPressed, which picks its branch from that extra.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

public class ActivityCrossAd extends BaseActivity
{
    public String screenName;

    @Override
    public final void onBackPressed()
    {
        // A "splash" screen name opens MainActivity before finishing, and "final" just finishes;
        // any other value, or a missing extra, does nothing, so the activity stays open.
        String name = this.screenName;
        if (name != null)
        {
            if (name.equals("splash"))
            {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else if (screenName.equals("final"))
            {
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cross_ad);
        // The flag stays true after this screen closes, as nothing here resets it.
        MyApp.isAdOpenerEnabled=true;
        TextView closeBtn          = findViewById(R.id.close_btn);
        TextView appName           = findViewById(R.id.app_name);
        TextView appDisc           = findViewById(R.id.app_disc);
        TextView appRating         = findViewById(R.id.app_rating);
        TextView appDownloads      = findViewById(R.id.app_downloads);
        TextView appUrl            = findViewById(R.id.app_url);
        ImageView             appLogo = findViewById(R.id.app_logo);
        // screenName must be set before the onBackPressed call below, which reads it to choose
        // where to go.
        this.screenName=this.getIntent().getStringExtra("intent_screen");
        Log.e("qwqwqw","app_url: ");
        // leaves the screen right away
        onBackPressed();
    }
}
