/*
 * Shows filter preview images in a RecyclerView and marks one row with a background colour
 * resource. Taps arrive in onClick, and selectPosition moves the mark from code; both recolour
 * rows in place, store selectedPosition for later binds and report through selectionListener. Only
 * a tap also calls the OnFilterSelectedListener, so code-driven selection does not apply a filter
 * through it.
 */
package ui.collage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

import android.annotation.SuppressLint;

@SuppressLint("InflateParams")
public final class FilterAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public final int[] filterImages;
    public final OnFilterSelectedListener callback;
    /**
     * Colour resource ids applied with setBackgroundResource, fixed in the constructor.
     */
    public final int unselectedColor;
    public final int selectedColor;
    public RecyclerView recyclerView;
    /**
     * Not set by the constructor, so it starts at 0 and the first row is marked until another is
     * chosen.
     */
    public int selectedPosition;
    public View selectedView;
    /**
     * Not set by the constructor; onClick and selectPosition call it without a null check, so it
     * must be assigned before either runs.
     */
    public FilterAdapter.SelectionListener selectionListener;

    @Override
    public final int getItemCount() {
        return filterImages.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
        int icon = this.filterImages[position];
        filterViewHolder.filterImage.setImageResource(icon);

        if (this.selectedPosition == position) {
            View itemView = filterViewHolder.itemView;
            itemView.setBackgroundResource(this.selectedColor);
        } else {
            View itemView = filterViewHolder.itemView;
            itemView.setBackgroundResource(this.unselectedColor);
        }
    }

    public static final class FilterViewHolder extends RecyclerView.ViewHolder {
        public final ImageView filterImage;

        public FilterViewHolder(View view) {
            super(view);

            filterImage = view.findViewById(R.id.filter_image);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null parent drops the root's XML layout params; the InflateParams warning is
        // suppressed for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewitem, null);
        RecyclerView.ViewHolder holder = new FilterViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final void onClick(View view) {
        int position = this.recyclerView.getChildAdapterPosition(view);
        // The old row is found by layout position here, while selectPosition instead clears the
        // saved selectedView.
        RecyclerView.ViewHolder oldHolder = this.recyclerView.findViewHolderForLayoutPosition(this.selectedPosition);
        if (oldHolder != null) {
            View oldView = oldHolder.itemView;
            if (oldView != null) {
                oldView.setBackgroundResource(this.unselectedColor);
            }
        }

        this.selectedPosition = position;
        SelectionListener listener = this.selectionListener;
        // selectionListener hears of the change before the tapped view is recoloured and before
        // callback.onFilterSelected runs.
        listener.onPositionChanged(position);
        view.setBackgroundResource(this.selectedColor);
        this.selectedView = view;
        this.callback.onFilterSelected(position);
    }

    /**
     * Selects a row from code without calling callback; the old mark is cleared through
     * selectedView, which stays null until a row has been tapped or selected, so an initial mark
     * on row 0 is left to the next bind.
     */
    public final void selectPosition(final int position) {
        View prevSelected = this.selectedView;
        if (prevSelected != null) {
            prevSelected.setBackgroundResource(this.unselectedColor);
        }

        // Null when the row is off screen; it is coloured on its next bind.
        RecyclerView.ViewHolder newHolder = recyclerView.findViewHolderForAdapterPosition(position);
        View newSelected = newHolder != null ? newHolder.itemView : null;
        selectedView = newSelected;
        if (newSelected != null) {
            newSelected.setBackgroundResource(this.selectedColor);
        }

        this.selectedPosition = position;
        selectionListener.onPositionChanged(position);
    }

    public FilterAdapter(int[] imageResIds, FilterAdapter.OnFilterSelectedListener callback) {
        this.filterImages = imageResIds;
        this.callback = callback;
        this.unselectedColor = R.color.text_white;
        this.selectedColor = R.color.pink_color;
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(int position);
    }

    public interface SelectionListener {
        void onPositionChanged(int position);
    }
}
