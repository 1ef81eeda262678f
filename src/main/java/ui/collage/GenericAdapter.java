package ui.collage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A generic adapter implementation that simplifies default behavior of [RecyclerView.Adapter].
 *
 * @param VH viewHolder type.
 */
public class GenericAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Reports zero items, so a RecyclerView bound to this class directly shows nothing until a
     * subclass overrides it.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {

        // Returns null; subclasses must override this before the adapter is attached, because a
        // null holder cannot be displayed.
        return null;
    }

    public void refresh() {
    }
}
