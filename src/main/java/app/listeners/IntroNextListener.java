/*
 * Advances from the second intro screen to the third with a slide-in-from-right transition; it
 * does not finish the current screen, so back returns to it.
 */
package app.listeners;

import android.content.Intent;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.IntroApp2;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.IntroApp3;

public final class IntroNextListener implements android.view.View.OnClickListener {
    public final IntroApp2 intro2;

    @Override
    public final void onClick(android.view.View view) {
        IntroApp2 intro2 = this.intro2;
        intro2.startActivity(new Intent(intro2, IntroApp3.class));
        // overridePendingTransition follows startActivity so that the slide animations apply to
        // this transition.
        intro2.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public IntroNextListener(IntroApp2 intro2) {
        this.intro2 = intro2;
    }
}
