/*
 * Glide target that forwards each loaded bitmap unchanged to the owning FilterFragment's
 * previewListener, so that listener must already be set, as EffectFragment does in onCreateView.
 */
package gallery;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class PreviewBitmapTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {
    public final FilterFragment.PipelineHolder holder;
    public PreviewBitmapTarget(FilterFragment.PipelineHolder holder) { this.holder = holder; }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

        holder.owner.previewListener.onBitmapReady(resource);

    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
