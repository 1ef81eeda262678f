/*
 * Callers set listener first, then pass the picker's result Intent to handleResult.
 */
package app.image;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/** Turns the system picker's result into a file path and hands it on to the listener. */
public final class ImageHandler {
    public final Activity activity;
    public ResultListener listener;
    public String selectedImagePath;

    public ImageHandler(Activity activity) {
        this.activity = activity;
    }

    public final void handleResult(Intent data) {
        Uri uri = data.getData();
        // A file URI already carries the path; any other URI is looked up through the
        // ContentResolver for its MediaStore DATA column.
        if ("file".equals(uri.getScheme())) {
            selectedImagePath = uri.getPath();
        } else {
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            try {
                cursor.moveToFirst();
                selectedImagePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            } finally {
                // The cursor is closed even when reading the column throws.
                cursor.close();
            }
        }
        // This runs only after selectedImagePath is set, so the listener can read it at once;
        // listener must be non-null by this point.
        listener.onImageReady();
    }

    public interface ResultListener {
        void onImageReady();
    }
}
