package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import app.base.BaseActivity;

public class Splash extends BaseActivity {
}
