package app.gallery;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Carries one file to share; progress starts at 0 and is the only field that changes after
 * construction.
 */
public final class ShareRequest {
    public final String filePath;
    public final String fileName;
    public final Activity activity;
    public final long sizeBytes;
    public final int sourceId;
    public int progress = 0;

    public ShareRequest(FragmentActivity activity, String filePath, String fileName, long sizeBytes, int sourceId) {
        this.filePath = filePath;
        this.fileName = fileName;
        this.activity = activity;
        this.sizeBytes = sizeBytes;
        this.sourceId = sourceId;
    }
}
