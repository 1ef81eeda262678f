/*
 * Bundles two callbacks that share one stored activity. One hands a new filtered bitmap to the
 * mirror edit screen, and the other handles drawer menu items for the main screen. Each method
 * casts the same field to the screen it expects. An instance must therefore be built with an
 * ActivityEditMirror to receive bitmaps and with a MainActivity to handle menu items; the other
 * type throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import app.base.BaseActivity;
import gallery.FilterFragment;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityEditMirror;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** Sets the edit screen's bitmap and redraws its mirror view. */
public final class BitmapUpdateListener implements FilterFragment.BitmapCallback, NavigationView.OnNavigationItemSelectedListener {
    public final BaseActivity activity;

    public BitmapUpdateListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBitmapUpdated(Bitmap bitmap) {
        ActivityEditMirror editMirror = (ActivityEditMirror) this.activity;
        editMirror.filteredBitmap = bitmap;
        // postInvalidate can be called from a non-UI thread, and the view redraws later with
        // filteredBitmap already set.
        editMirror.mirrorView.postInvalidate();
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        MainActivity mainActivity = (MainActivity) this.activity;
        // Returning true marks the item as handled. The remove-ad item reuses the in-app click
        // listener and passes null because that listener never reads its view.
        if (item.getItemId() == R.id.nav_removeAd) {
            new OpenInAppClickListener(mainActivity).onClick(null);
            return true;
        } else if (item.getItemId() == R.id.nav_manageSubscription) {
            mainActivity.drawerLayout.closeDrawer(mainActivity.navigationView);
            // Closes the drawer first, then opens the Play Store subscription page built from the
            // app's in-app key and this package's name.
            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://play.google.com/store/account/subscriptions?sku=" + MyApp.inAppKey
                            + "&package=" + mainActivity.getPackageName())));
            return true;
        }
        // Any other item id returns false, leaving it unhandled.
        return false;
    }
}
