package gallery;

/**
 * Fragment callback that continues the gallery flow once the ad is dismissed.
 */
public final class NestedFragmentCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final GalleryFragment.AdLoadCallback holder;

    public NestedFragmentCallback(GalleryFragment.AdLoadCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        GalleryFragment.AdLoadCallback h = this.holder;
        GalleryFragment.proceedAfterAd(h.gallery, h.activity);
    }

    /**
     * onAdShowedFullScreenContent() is left empty; only dismissal advances to proceedAfterAd.
     */
    @Override public void onAdShowedFullScreenContent() {}
}
