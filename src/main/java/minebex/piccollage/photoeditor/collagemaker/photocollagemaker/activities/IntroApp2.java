/*
 * Shows the second onboarding layout and hands its next button to IntroNextListener, which
 * receives this activity; the screen keeps no state of its own.
 */
package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.os.Bundle;

import app.base.BaseActivity;
import app.listeners.IntroNextListener;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/** Second onboarding page. */
public class IntroApp2 extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro2);
        findViewById(R.id.btn_next).setOnClickListener(new IntroNextListener(this));
    }
}
