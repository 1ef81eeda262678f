/*
 * Loads the MediaStore mini thumbnail for an image id and rotates it by the given angle, returning
 * null if no thumbnail exists.
 */
package app.gallery;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

public final class ThumbnailHelper {
    public static Bitmap loadRotatedThumbnail(Context context, long imageId, int degrees) {
        ContentResolver resolver = context.getContentResolver();
        Bitmap raw = MediaStore.Images.Thumbnails.getThumbnail(resolver, imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);
        if (raw == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        // Only 90, 180 and 270 add a rotation; another nonzero value such as 45 leaves the matrix
        // identity, but a bitmap copy is still made below.
        if (degrees == 90) {
            matrix.postRotate(90.0f);
        } else if (degrees == 180) {
            matrix.postRotate(180.0f);
        } else if (degrees == 270) {
            matrix.postRotate(270.0f);
        }

        // A degree value of 0 skips the copy entirely, so the raw thumbnail is returned.
        Bitmap rotated = degrees != 0
                ? Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), matrix, true)
                : null;
        if (rotated == null) {
            return raw;
        }
        // createBitmap may hand back the source itself, so the raw bitmap is recycled only when a
        // distinct one was produced.
        if (rotated != raw) {
            raw.recycle();
        }
        return rotated;
    }
}
