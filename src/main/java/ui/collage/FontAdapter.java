/*
 * Shows one grid row per font name, each drawn in its own typeface, with all typefaces loaded
 * through FontLoader while the adapter is built.
 */
package ui.collage;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import text.FontLoader;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

public final class FontAdapter extends ArrayAdapter<ClipData.Item> {

    public Typeface[] typefaces;
    /**
     * Sets the row count; no items are ever added to the ArrayAdapter, so getCount is overridden
     * to use this length.
     */
    public final String[] fontNames;

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view;

        if (convertView == null) {
            final Object inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = ((LayoutInflater) inflater).inflate(R.layout.row_grid, parent, false);
        } else {
            view = convertView;
        }

        TextView textView = view.findViewById(R.id.item_text);
        // Only the typeface is set here; the row's text is whatever the row_grid layout supplies.
        textView.setTypeface(this.typefaces[position]);
        return view;
    }

    @Override
    public final int getCount() {

        return fontNames.length;
    }

    public FontAdapter(Activity activity, String[] fonts) {
        super((Context) activity, R.layout.row_grid);
        this.fontNames = fonts;
        final int length = fonts.length;
        // typefaces[i] belongs to fontNames[i]; an empty array gives zero rows and loads nothing.
        this.typefaces = new Typeface[length];
        int index = 0;
        int lengthTemp = length;

        // Loads every typeface up front, one per name in order, so getView never loads fonts.
        while (true) {
            int count = length;
            if (index >= lengthTemp) {
                return;
            }

            this.typefaces[index] = FontLoader.getTypeface((Context) activity, this.fontNames[index]);
            ++index;
            lengthTemp = count;
        }
    }
}
