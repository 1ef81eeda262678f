/*
 * Returns the gallery fragment for an activity. It reuses one registered under "myFragmentTag", or
 * adds a new one to the gallery container and wires its callback.
 */
package app.gallery;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import gallery.GalleryFragment;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

public final class GalleryFragmentInstaller {
    public static GalleryFragment installGalleryFragment(FragmentActivity host) {
        FragmentManager fragmentManager = host.getSupportFragmentManager();
        GalleryFragment existing = (GalleryFragment) fragmentManager.findFragmentByTag("myFragmentTag");

        if (existing == null) {
            GalleryFragment gallery = new GalleryFragment();
            FragmentTransaction txn = fragmentManager.beginTransaction();
            // The tag used here must match the lookup above so later calls find this instance.
            txn.add(R.id.gallery_fragment_container, gallery, "myFragmentTag");
            txn.commit();
            gallery.callback = new FragmentCallbacks(host, gallery);
            // bringToFront raises the container above its sibling views so the gallery is drawn on
            // top.
            host.findViewById(R.id.gallery_fragment_container).bringToFront();
            return gallery;
        }

        FragmentManager fm2 = host.getSupportFragmentManager();
        FragmentTransaction txn2 = fm2.beginTransaction();
        // The existing fragment may have been hidden, so it is shown again before being returned.
        txn2.show(existing);
        txn2.commit();
        return existing;
    }
}
