/*
 * Opens the in-app screen from the result screen and passes the result image path along as the
 * imagePath extra.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityResult;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;

public final class ResultInappClickListener implements View.OnClickListener {

    public final ActivityResult activity;

    public ResultInappClickListener(ActivityResult activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Flag set on MyApp before the launch; the result screen is not finished, so it stays
        // under the in-app screen.
        MyApp.fromResultScreen = true;
        activity.startActivity(new Intent(activity, InappActivity.class).putExtra("imagePath", activity.imagePath));
    }
}
