package app.listeners;

import android.graphics.Bitmap;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import app.base.BaseActivity;
import gallery.FilterFragment;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityEditMirror;

/** Sets the edit screen's bitmap and redraws its mirror view. */
public final class BitmapUpdateListener implements FilterFragment.BitmapCallback, NavigationView.OnNavigationItemSelectedListener {
    public final BaseActivity activity;

    public BitmapUpdateListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Bitmap bitmap) {
        // The activity passed in must be an ActivityEditMirror, or the cast throws
        // ClassCastException.
        ActivityEditMirror editMirror = (ActivityEditMirror) this.activity;
        editMirror.sourceBitmap = bitmap;
        // postInvalidate allows this callback to run off the UI thread.
        editMirror.mirrorView.postInvalidate();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        return false;
    }
}
