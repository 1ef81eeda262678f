/*
 * Shows a loading layout, starts the home activity at once and finishes itself, so pressing back
 * from home does not return to this page.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/** Shows a loading page while it opens the home screen. */
public class MainActivityOpener extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_opener);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
