/*
 * Runnable that branches on an integer action code. Code 0 opens a fixed Play Store listing, and
 * every other code starts MainActivity from the stored context. For code 0 the context must be a
 * MainActivity, because it is cast to reach showMemoryWarning.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** Action 0 opens a Play Store page; any other action starts MainActivity. */
public final class LaunchRunnable implements Runnable {
    public final int action;
    public final Context context;

    public LaunchRunnable(Context context, int action) {
        this.action = action;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (action) {
            default: {
                // Any code other than 0, including negative codes, lands here.
                context.startActivity(new Intent(context, MainActivity.class));
                return;
            }
            case 0: {
                MainActivity activity = (MainActivity) context;
                try {
                    activity.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(
                                            "https://play.google.com/store/apps/details?id=com.example.firstapp")));
                } catch (Exception e) {
                    // ignored
                } catch (OutOfMemoryError error) {
                    // Other exceptions, such as no app being able to view the link, give the user
                    // no feedback. Only an out-of-memory error is logged and then reported through
                    // the activity.
                    Log.e("OutOfMemoryError", "Memory issue encountered: " + error.getMessage());
                    activity.showMemoryWarning();
                }
            }
        }
    }
}
