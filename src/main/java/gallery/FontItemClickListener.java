/*
 * Font list click handler: it looks up the font name at the clicked position in editor.fontNames
 * and applies its typeface to the editor's preview and title text. It then records the name in the
 * editor's FontHolder and applies the typeface to that holder's text view. A typeface that fails
 * to load leaves the views unchanged, but the name is stored regardless.
 */
package gallery;

import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import text.FontHolder;
import text.FontLoader;

public final class FontItemClickListener implements AdapterView.OnItemClickListener {
    public final EditorFragment editor;

    public FontItemClickListener(EditorFragment editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Typeface otfTypeface = FontLoader.getTypeface(editor.activity, editor.fontNames[position]);
        if (otfTypeface != null) {
            editor.previewText.setTypeface(otfTypeface);
            editor.titleText.setTypeface(otfTypeface);
        }

        FontHolder fontHolder = editor.fontHolder;
        String selectedFont = editor.fontNames[position];
        androidx.fragment.app.FragmentActivity activity = editor.activity;
        fontHolder.fontName = selectedFont;

        // A null name skips the second lookup, so the holder's text view keeps its current
        // typeface.
        if (selectedFont != null) {
            Typeface selectedTypeface = FontLoader.getTypeface(activity, selectedFont);
            if (selectedTypeface != null) {
                fontHolder.textView.setTypeface(selectedTypeface);
            }
        }
    }
}
