package app.gallery;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * One cell of the gallery grid: an album (name and image count) or an image (id and orientation);
 * selectedCount starts at 0 and is the only field that changes after construction.
 */
public final class GalleryItem {
    public final String albumName;
    /**
     * The count is kept as the text passed in; nothing here parses it.
     */
    public final String imageCount;
    public final Activity activity;
    public final long imageId;
    public final int orientation;
    public int selectedCount = 0;

    /**
     * Every field is set here, even ones that do not apply to an album or image cell.
     */
    public GalleryItem(FragmentActivity activity, String albumName, String imageCount, long imageId, int orientation) {
        this.albumName = albumName;
        this.imageCount = imageCount;
        this.activity = activity;
        this.imageId = imageId;
        this.orientation = orientation;
    }
}
