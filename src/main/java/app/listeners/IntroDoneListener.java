/*
 * Ends the intro: it records in the private PREFERENCE store that the first run is over, opens
 * InappActivity and finishes the third intro screen so that back does not return to it.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.InappActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.IntroApp3;

public final class IntroDoneListener implements android.view.View.OnClickListener {
    public final IntroApp3 intro3;

    @Override
    public final void onClick(android.view.View view) {
        IntroApp3 intro3 = this.intro3;
        // apply writes the flag asynchronously, so navigation is not held up by the disk write.
        intro3.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
        intro3.startActivity(new Intent(intro3, InappActivity.class));
        intro3.finish();
    }

    public IntroDoneListener(IntroApp3 intro3) {
        this.intro3 = intro3;
    }
}
