/*
 * Selection callback attached to a GalleryFragment, holding the host activity and the fragment it
 * serves; anchorView is fixed at null.
 */
package app.gallery;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import gallery.GalleryFragment;

public final class FragmentCallbacks implements GalleryFragment.SelectionCallback {
    public final View anchorView = null;
    public final FragmentActivity host;
    public final GalleryFragment gallery;

    public FragmentCallbacks(FragmentActivity host, GalleryFragment galleryFragment) {
        this.host = host;
        this.gallery = galleryFragment;
    }
}
