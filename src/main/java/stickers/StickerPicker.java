/*
 * A four-column GridView whose inline adapter maps each position to a drawable resource id in the
 * stickers array. The grid is its own item-click listener: a tap loads the resource at that
 * position as a Drawable and passes it to the listener given at construction. The array is kept as
 * given, not copied, and both the adapter and the click handler index into it.
 */
package stickers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Grid of sticker drawables; a tap hands the drawable to the listener.
 */
public final class StickerPicker extends GridView implements AdapterView.OnItemClickListener {

    public interface OnStickerSelectedListener {
        void onStickerSelected(android.graphics.drawable.Drawable sticker);
    }

    public final int[] stickers;
    public final OnStickerSelectedListener listener;

    public StickerPicker(Context context, int[] stickers, OnStickerSelectedListener listener) {
        super(context);
        this.stickers = stickers;
        this.listener = listener;
        setNumColumns(4);
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                // The count follows the array length, so an empty array gives an empty grid.
                return StickerPicker.this.stickers.length;
            }

            @Override
            public Object getItem(int position) {
                return StickerPicker.this.stickers[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled views are reused, so each bind must reset both the layout params and
                // the image, as the next lines do.
                ImageView view = convertView == null ? new ImageView(parent.getContext()) : (ImageView) convertView;
                // Converts 64 dp to pixels: at density 2.0 each cell is 128 by 128, at 1.5 it is
                // 96; the cast truncates any fraction.
                int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setImageResource(StickerPicker.this.stickers[position]);
                return view;
            }
        });
        setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // getDrawable with a null theme loads the resource without theme attributes; this overload
        // needs API 21 or later.
        listener.onStickerSelected(getContext().getResources().getDrawable(stickers[position], null));
    }
}
