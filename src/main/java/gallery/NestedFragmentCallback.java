package gallery;

/**
 * Fragment callback that continues the gallery flow once its j() event fires.
 */
public final class NestedFragmentCallback extends androidx.fragment.app.s_2 {
    public final GalleryFragment.AdLoadCallback holder;

    public NestedFragmentCallback(GalleryFragment.AdLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void j() {
        GalleryFragment.AdLoadCallback h = this.holder;
        GalleryFragment.proceedAfterAd(h.gallery, h.activity);
    }

    /**
     * l() is left empty; only j() advances to proceedAfterAd.
     */
    @Override public void l() {}
}
