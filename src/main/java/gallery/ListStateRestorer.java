/*
 * Runnable that restores the gallery grid's saved instance state from gridState when one exists;
 * with gridState null it does nothing.
 */
package gallery;

import android.util.Log;

public final class ListStateRestorer implements Runnable {
    public final GalleryFragment gallery;
    public ListStateRestorer(GalleryFragment gallery) {
        this.gallery = gallery;
    }

    @Override
    public void run() {

        GalleryFragment fragment = this.gallery;
        if (fragment.gridState != null) {
            Log.d("GalleryActivity", "trying to restore listview state..");

            fragment.gridView.onRestoreInstanceState(fragment.gridState);
        }
    }

}
