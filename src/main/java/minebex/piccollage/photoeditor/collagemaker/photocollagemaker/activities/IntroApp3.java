package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import android.os.Bundle;

import app.base.BaseActivity;
import app.listeners.IntroDoneListener;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

/** Last onboarding page; it ends the first run and opens the paywall. */
public class IntroApp3 extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro3);
        // This page only binds Done to IntroDoneListener; it starts no screen itself.
        findViewById(R.id.btn_done).setOnClickListener(new IntroDoneListener(this));
    }
}
