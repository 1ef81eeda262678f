/*
 * Moves the icon list and the background list to the activity's current scrollPosition: it marks
 * that position selected in the icon adapter, then scrolls both lists to it. The position is read
 * when run executes, not when the runnable is built.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;
import ui.collage.CollageIconAdapter;

public final class CollageScrollRunnable implements Runnable {
    public final ActivityCollage collage;

    @Override
    public final void run() {
        this.collage.iconAdapter.selectItem(this.collage.scrollPosition);
        CollageIconAdapter collageIconAdapter = this.collage.iconAdapter;
        RecyclerView recyclerView = collageIconAdapter.recyclerView;
        // The icon list is scrolled only once the adapter holds a RecyclerView with a layout
        // manager; the background list gets no such check.
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            collageIconAdapter.recyclerView.scrollToPosition(this.collage.scrollPosition);
        }
        this.collage.backgroundList.scrollToPosition(this.collage.scrollPosition);
    }

    public CollageScrollRunnable(ActivityCollage collage) {
        this.collage = collage;
    }
}
