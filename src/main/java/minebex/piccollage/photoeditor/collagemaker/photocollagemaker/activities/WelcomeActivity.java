/*
 * Shows the welcome layout and waits for a tap on the start button, which routes by the stored
 * isFirstRun flag: IntroApp2 on a first run, MainActivityOpener otherwise.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/** Welcome page: the onboarding pages on a first run, the home screen afterwards. */
public class WelcomeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.btn_start).setOnClickListener(view -> {
            // isFirstRun defaults to true; this page only reads the flag and never changes it.
            if (getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRun", true)) {
                startActivity(new Intent(this, IntroApp2.class));
            } else {
                startActivity(new Intent(this, MainActivityOpener.class));
                // Only the returning-user branch finishes, so on a first run Back from IntroApp2
                // comes back to this page.
                finish();
            }
        });
    }
}
