/*
 * Runnable that opens a fixed Play Store listing from the main screen. OpenStoreClickListener
 * posts it to the UI thread.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** Opens a Play Store page; an OutOfMemoryError is logged and handed to the activity. */
public final class OpenAppStoreRunnable implements Runnable {
    public final MainActivity activity;

    public OpenAppStoreRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            // If no app can handle the view intent, the exception is swallowed and the tap has no
            // visible effect.
            activity.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(
                                    "https://play.google.com/store/apps/details?id=com.example.secondapp")));
        } catch (Exception e) {
            // ignored
        } catch (OutOfMemoryError error) {
            Log.e("OutOfMemoryError", "Memory issue encountered: " + error.getMessage());
            activity.showMemoryWarning();
        }
    }
}
