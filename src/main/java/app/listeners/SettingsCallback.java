package app.listeners;

import app.gallery.GalleryFragmentInstaller;
import kotlin.jvm.functions.Function1;
import gallery.GalleryFragment;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;

/** Installs and configures the gallery fragment, using the given value as the ads flag. */
public final class SettingsCallback implements Function1 {
    public final MainActivity activity;
    public final boolean launch;
    public final boolean scrapBook;
    /**
     * Always false, so the installed gallery fragment is never put in shape mode by this callback.
     */
    public final boolean shapeMode = false;

    public SettingsCallback(MainActivity activity, boolean launch, boolean scrapBook) {
        this.activity = activity;
        this.launch = launch;
        this.scrapBook = scrapBook;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a Boolean; any other type throws ClassCastException, and a null
        // unboxes to a NullPointerException on the next line.
        Boolean purchased = (Boolean) value;
        MainActivity ctx = activity;
        GalleryFragment.adsDisabled = purchased;
        // The static ad flags are reset before the fragment is installed, so the new fragment
        // reads the fresh state.
        GalleryFragment.adLoaded = false;
        GalleryFragment.interstitialReady = true;
        GalleryFragment fragment = GalleryFragmentInstaller.installGalleryFragment(ctx);
        ctx.galleryFragment = fragment;
        fragment.resetSelection(this.launch);
        ctx.galleryFragment.updateSelectionState(this.scrapBook);
        GalleryFragment current = ctx.galleryFragment;
        current.isShape = this.shapeMode;
        // The selection is capped at 9 only when scrapBook is false; otherwise the fragment
        // keeps its own limit.
        if (!this.scrapBook) {
            current.maxSelection = 9;
        }
        return null;
    }
}
