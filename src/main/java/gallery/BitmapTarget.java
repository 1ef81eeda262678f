package gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Glide target that only puts the loaded bitmap into one ImageView, such as a footer thumbnail in
 * the selected strip.
 */
public final class BitmapTarget extends g3.c_2 {
    private final ImageView imageView;

    public BitmapTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void f(Object resource, h3.d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        imageView.setImageBitmap(bitmap);
    }
    @Override
    public final void i(Drawable errorDrawable) {
    }
}
