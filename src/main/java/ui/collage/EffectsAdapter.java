/*
 * Lists drawable resource ids as images in a RecyclerView, loading each through Glide, and gives
 * every row an EffectClickHandler that acts on the tapped position.
 */
package ui.collage;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

public final class EffectsAdapter extends RecyclerView.Adapter {

    public final List<Integer> images;
    /**
     * Has no methods; EffectClickHandler casts it to MainActivity, so that is the type callers
     * must pass.
     */
    public final EffectClickListener clickListener;

    public EffectsAdapter(List<Integer> images, EffectClickListener clickListener) {
        super();
        this.images = images;
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final EffectViewHolder holder = (EffectViewHolder) viewHolder;
        final int item = this.images.get(position);
        final RequestManager requestManager = Glide.with(holder.itemView.getContext());
        final Integer resourceId = item;
        // The same sample drawable serves as placeholder and error image, so a bad id shows the
        // sample rather than an empty view.
        requestManager.as(Drawable.class)
                .load(resourceId)
                .placeholder(R.drawable.horizontal_collage_sample3)
                .error(R.drawable.horizontal_collage_sample3)
                .into(holder.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false keeps the layout's params without attaching the view
        // twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.effects_item_layout, parent, false);
        return new EffectViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    public final class EffectViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public EffectViewHolder(View view) {
            super(view);
            View image = view.findViewById(R.id.effectsImageID);
            this.imageView = (ImageView) image;
            View itemView = this.itemView;
            // Set once per holder at creation; the handler reads the holder's position at click
            // time, so rebinding needs no new listener.
            itemView.setOnClickListener((View.OnClickListener) (new EffectClickHandler(EffectsAdapter.this, this)));
        }
    }

    public interface EffectClickListener {
    }
}
