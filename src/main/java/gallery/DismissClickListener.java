package gallery;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.a0_2;

import app.gallery.FragmentCallbacks;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/**
 * Dialog button that closes the gallery: shows the bottom sheet, removes the gallery fragment and
 * resets galleryMode.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final GalleryFragment gallery;

    public DismissClickListener(GalleryFragment gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GalleryFragment g = this.gallery;
        GalleryFragment.SelectionCallback callback = g.callback;
        if (callback != null) {
            // Assumes every non-null callback is a FragmentCallbacks; any other type throws here.
            FragmentCallbacks c = (FragmentCallbacks) callback;

            View bottomSheet = c.bottomSheet;
            if (bottomSheet != null && bottomSheet.getVisibility() != View.VISIBLE) {
                bottomSheet.setVisibility(View.VISIBLE);
            }

            a0_2 fm = c.host.A();
            androidx.fragment.app.a_2 ft = new androidx.fragment.app.a_2(fm);
            ft.l(c.gallery);
            ft.g();
            // The shown flag is cleared only when a callback exists; galleryMode and dismissal
            // always happen.
            GalleryFragment.isShowing = Boolean.FALSE;
        }

        MainActivity.galleryMode = 0;
        dialog.dismiss();
    }
}
