/*
 * Shows a row of icon drawables in a RecyclerView, marks one with a background colour and reports
 * taps to an OnIconSelectedListener. onCreateViewHolder routes every row click to onClick, which
 * turns the row view into an adapter position and passes it to selectItem. selectItem recolours
 * the old and new rows in place and stores selectedPosition, so onBindViewHolder paints the right
 * colour when rows are rebound. onClick and selectItem find rows through the RecyclerView saved in
 * onAttachedToRecyclerView, so the adapter must be attached before either runs.
 */
package ui.collage;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

@SuppressLint("InflateParams")
public final class CollageIconAdapter extends GenericAdapter implements View.OnClickListener {


    /**
     * Colour ints applied with setBackgroundColor, not colour resource ids.
     */
    public final int selectedColor;
    public final int defaultColor;
    public final OnIconSelectedListener listener;

    public RecyclerView recyclerView;
    public boolean centerCrop;
    public boolean selectable;
    public int[] icons;
    /**
     * A value outside 0 to icons.length - 1 matches no position in onBindViewHolder, so no row is
     * marked.
     */
    public int selectedPosition;

    public View selectedView;

    @Override
    public final int getItemCount() {
        return this.icons.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        IconViewHolder holder = (IconViewHolder) viewHolder;

        int iconResId = this.icons[position];
        holder.iconView.setImageResource(iconResId);

        if (this.selectedPosition == position) {
            View itemView = holder.itemView;
            itemView.setBackgroundColor(this.selectedColor);
        } else {
            View itemView = holder.itemView;
            itemView.setBackgroundColor(this.defaultColor);
        }

    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout params from the XML are not applied;
        // the InflateParams warning is suppressed for this.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_item, null);
        IconViewHolder holder = new IconViewHolder(view, this.centerCrop);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.recyclerView.getChildAdapterPosition(view);
        this.selectItem(position);
    }


    /**
     * When selectable is false, only the old row is reset to defaultColor and selectedPosition
     * keeps its value, so that row is painted selectedColor again on its next bind.
     */
    public final void selectItem(final int position) {
        final RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(this.selectedPosition);
        if (holder != null) {
            View previousView = holder.itemView;
            if (previousView != null) {
                previousView.setBackgroundColor(this.defaultColor);
            }
        }

        // With centerCrop the listener gets the drawable id at the position, otherwise the
        // position itself; for position 2 of icons {a, b, c} it receives c or 2.
        if (this.centerCrop) {
            this.listener.onIconSelected(this.icons[position]);
        } else {
            this.listener.onIconSelected(position);
        }

        if (this.selectable) {
            this.selectedPosition = position;
            RecyclerView.ViewHolder newHolder = this.recyclerView.findViewHolderForAdapterPosition(position);
            if (newHolder != null) {
                View newView = newHolder.itemView;
                if (newView != null) {
                    newView.setBackgroundColor(this.selectedColor);
                }
            }

            // Null when the new row is off screen; it is still coloured on its next bind because
            // selectedPosition is already updated.
            this.selectedView = newHolder != null ? newHolder.itemView : null;
        }

    }

    public CollageIconAdapter(
            int[] icons,
            OnIconSelectedListener listener,
            int defaultColor,
            int selectedColor,
            boolean centerCrop,
            boolean selectable,
            int selectedPosition
    ) {
        super();
        this.centerCrop = false;
        this.selectable = true;
        this.icons = icons;
        this.listener = listener;
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
        this.centerCrop = centerCrop;
        this.selectable = selectable;
        this.selectedPosition = selectedPosition;
    }

    public interface OnIconSelectedListener {
        void onIconSelected(int iconResId);
    }

    public static final class IconViewHolder extends RecyclerView.ViewHolder {


        public final ImageView iconView;

        public IconViewHolder(View view, boolean centerCrop) {
            super(view);
            this.iconView = view.findViewById(R.id.image_view_collage_icon);
            // Without centerCrop the ImageView keeps the scale type set in the layout.
            if (centerCrop) {
                ImageView imageView = this.iconView;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }

        }
    }



}
