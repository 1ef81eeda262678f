/*
 * Click handler that closes the main screen's drawer, logs the in-app screen event and starts
 * InappActivity. BitmapUpdateListener also calls it directly, with a null view, for the remove-ad
 * menu item.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.analytics.FirebaseEventHelper;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** Closes the drawer and opens the in-app purchase screen. */
public final class OpenInAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenInAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The drawer is closed before the new screen starts, so it is already shut when the user
        // comes back.
        activity.drawerLayout.closeDrawer(activity.navigationView);
        FirebaseEventHelper.logEvent(activity, "In_App_screen(From_drawer)");
        activity.startActivity(new Intent(activity, InappActivity.class));
    }
}
