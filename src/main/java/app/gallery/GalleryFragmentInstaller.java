package app.gallery;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a0_2;

import gallery.GalleryFragment;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

public final class GalleryFragmentInstaller {
    public static GalleryFragment installGalleryFragment(FragmentActivity host) {
        FragmentManager fragmentManager = host.getSupportFragmentManager();
        // The tag is the lookup key; it must match the tag used when adding below or a second
        // gallery would be added.
        GalleryFragment existing = (GalleryFragment) fragmentManager.findFragmentByTag("myFragmentTag");

        if (existing == null) {
            GalleryFragment gallery = new GalleryFragment();
            BackStackRecord txn = new BackStackRecord(fragmentManager);
            txn.doAddOp(R.id.gallery_fragment_container, gallery, "myFragmentTag", 1);
            txn.g();
            // The callback is set only on a fresh fragment; an existing one keeps whatever
            // callback it already had.
            gallery.callback = new FragmentCallbacks(host, gallery);
            // Raises the container above sibling views so the newly added gallery is visible.
            host.findViewById(R.id.gallery_fragment_container).bringToFront();
            return gallery;
        }

        a0_2 fm2 = host.getSupportFragmentManager();
        BackStackRecord txn2 = new BackStackRecord(fm2);
        // An existing fragment is reused through a new transaction on it instead of adding a
        // duplicate.
        txn2.n(existing);
        txn2.g();
        return existing;
    }
}
