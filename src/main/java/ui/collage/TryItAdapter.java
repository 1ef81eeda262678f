/*
 * Shows a list of drawable ids as images in a RecyclerView, inflating an effects item for each and
 * loading the id through Glide into its ImageView. Each view holder installs one
 * CollageItemClickListener, holding this adapter and that holder, when it is created, so clicks
 * are wired once per holder rather than on every bind.
 */
package ui.collage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import app.listeners.CollageItemClickListener;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

public final class TryItAdapter extends RecyclerView.Adapter {

    /**
     * Kept as given, not copied; getItemCount reads its size, so changes show once the adapter is
     * notified.
     */
    public final List<Integer> images;
    public final TryItClickListener clickListener;

    public TryItAdapter(List<Integer> images, TryItClickListener clickListener) {
        super();
        this.images = images;
        this.clickListener = clickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemViewHolder holder = (ItemViewHolder) viewHolder;
        // Glide is tied to the item view's context, and loading into a recycled ImageView replaces
        // any earlier request on it.
        Glide.with(holder.itemView.getContext())
                .load(this.images.get(position))
                .into(holder.imageView);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the view itself; the parent is still
        // passed so its layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.effects_item_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public ItemViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.effectsImageID);
            // Set once in the holder's constructor rather than in onBindViewHolder, so rebinding
            // never adds listeners.
            this.itemView.setOnClickListener(new CollageItemClickListener(TryItAdapter.this, this));
        }
    }

    /**
     * Declares no methods.
     */
    public interface TryItClickListener {
    }
}
