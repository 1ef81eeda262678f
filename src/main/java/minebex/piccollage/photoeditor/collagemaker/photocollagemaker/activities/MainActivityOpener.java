package minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities;

import app.base.BaseActivity;

public class MainActivityOpener extends BaseActivity {
}
