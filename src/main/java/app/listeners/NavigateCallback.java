/*
 * Full-screen ad callback for the main screen. When the ad shows, it resets the app's click
 * counters and ad timestamp, sets the gallery's static ad flags, and installs a new gallery
 * fragment configured from the launch and scrapBook values. Dismissal only clears the cached
 * interstitial, and a failure to show only sets the gallery's adsDisabled flag to false. The
 * gallery is therefore installed only when the ad actually appears.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import app.gallery.GalleryFragmentInstaller;
import gallery.GalleryFragment;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.MyApp;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.MainActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.Splash;

/** Ad callbacks that reset the ad state and install the gallery fragment. */
public final class NavigateCallback extends FullScreenContentCallback {
    public final MainActivity activity;
    public final boolean launch;
    public final boolean scrapBook;
    /**
     * Always false, so every fragment installed here gets isShape false.
     */
    public final boolean shapeMode = false;

    public NavigateCallback(MainActivity activity, boolean launch, boolean scrapBook) {
        this.activity = activity;
        this.launch = launch;
        this.scrapBook = scrapBook;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // An interstitial can be shown only once, so the used ad is dropped and a new one must be
        // loaded into Splash.interstitialAd.
        Splash.interstitialAd = null;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        GalleryFragment.adsDisabled = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        MyApp.clickCount = 0;
        MyApp.clickCountAppOpen = 0;
        // Stores the current wall-clock time in milliseconds rather than an interval.
        MyApp.adShowIntervalMs = System.currentTimeMillis();
        GalleryFragment.adsDisabled = true;
        GalleryFragment.adLoaded = false;
        GalleryFragment.interstitialReady = true;
        MainActivity mainActivity = this.activity;
        GalleryFragment fragment = GalleryFragmentInstaller.installGalleryFragment(mainActivity);
        mainActivity.galleryFragment = fragment;
        // resetSelection takes launch and updateSelectionState takes scrapBook, both on the
        // fragment just installed.
        fragment.resetSelection(this.launch);
        mainActivity.galleryFragment.updateSelectionState(this.scrapBook);
        GalleryFragment current = mainActivity.galleryFragment;
        current.isShape = this.shapeMode;
        // The 9-item cap applies only when scrapBook is false.
        if (!this.scrapBook) {
            current.maxSelection = 9;
        }
    }
}
