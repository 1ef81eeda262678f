/*
 * Dialog button handler that closes the gallery. When the gallery has a callback, it re-shows the
 * anchor view, hides the gallery fragment in the host's fragment manager and clears the static
 * adLoaded flag. In every case it then resets MainActivity.editorRequested to 0 and dismisses the
 * dialog.
 */
package gallery;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.gallery.FragmentCallbacks;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final GalleryFragment gallery;

    public DismissClickListener(GalleryFragment gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        GalleryFragment fragment = this.gallery;
        GalleryFragment.SelectionCallback callback = fragment.callback;
        if (callback != null) {
            // The cast assumes the callback is a FragmentCallbacks; any other SelectionCallback
            // implementation would throw ClassCastException here.
            FragmentCallbacks callbacks = (FragmentCallbacks) callback;

            View bottomSheet = callbacks.anchorView;
            // The anchor view is only touched when it exists and is not already visible.
            if (bottomSheet != null && bottomSheet.getVisibility() != View.VISIBLE) {
                bottomSheet.setVisibility(View.VISIBLE);
            }

            FragmentManager fm = callbacks.host.getSupportFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.hide(callbacks.gallery);
            ft.commit();
            GalleryFragment.adLoaded = Boolean.FALSE;
        }

        MainActivity.editorRequested = 0;
        dialog.dismiss();
    }
}
