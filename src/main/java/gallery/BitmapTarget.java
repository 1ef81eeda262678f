/*
 * Glide target that sets each loaded Bitmap on the ImageView passed to the constructor, at
 * whatever size the request produced.
 */
package gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class BitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    private final ImageView imageView;

    public BitmapTarget(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        imageView.setImageBitmap(resource);
    }
    /**
     * Does nothing, so the ImageView keeps the last bitmap set on it when the request is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable errorDrawable) {
    }
}
