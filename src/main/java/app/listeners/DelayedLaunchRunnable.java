/*
 * Starts a prepared Intent from a Splash screen and then finishes that screen, wrapped as a
 * Runnable so the launch can be posted to a Handler and run later.
 */
package app.listeners;

import android.content.Intent;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

public final class DelayedLaunchRunnable implements Runnable {

    public final Splash activity;
    public final Intent intent;

    public DelayedLaunchRunnable(Splash activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Splash activity = this.activity;
        activity.startActivity(intent);
        activity.finish();
    }
}
