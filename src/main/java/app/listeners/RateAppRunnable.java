/*
 * Opens a store listing page with an ACTION_VIEW intent from the main activity. Any Exception,
 * such as no app being able to handle the link, is swallowed, while an OutOfMemoryError is logged
 * and reported to the user through showMemoryWarning.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

public final class RateAppRunnable implements Runnable {
    public final MainActivity mainActivity;

    @Override
    public final void run() {
        try {
            mainActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.wifi.qr.code.password.scanner.wifi.scan")));
        } catch (Exception unused) {
        } catch (OutOfMemoryError error) {
            Log.e("OutOfMemoryError", "Memory issue encountered: " + error.getMessage());
            mainActivity.showMemoryWarning();
        }
    }

    public RateAppRunnable(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
