/*
 * Builds its whole view in code: a title, an input field whose every change is mirrored into a
 * large preview, Color and Done buttons, and a three-column grid of the files in the fonts asset
 * folder. When launched with a TextItem under "text_data", it starts from that item's text, colour
 * and font, and later reuses its matrix. The chosen colour lives in the static selectedColor, so
 * it carries over to the next editor opened. Done passes the same new item to fontSelectListener
 * and to textListener, whichever is set.
 */
package gallery;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;

import app.ads.DelayedTask;
import text.FontHolder;
import text.FontLoader;
import text.TextItem;
import ui.collage.FontAdapter;

/**
 * Text editor: the text is typed, a font is picked from the grid of the fonts in the assets and a
 * colour from the colour dialog; Done hands a new TextItem to the listener.
 */
public class EditorFragment extends Fragment {
    /**
     * Asset folder listed for the grid; the returned names keep this prefix, so a file a.ttf
     * becomes fonts/a.ttf.
     */
    public static final String FONT_DIR = "fonts";
    /**
     * Static, so it is shared by every editor instance: a new editor starts with the last colour
     * chosen in any editor, unless an edited item supplies its own.
     */
    public static int selectedColor = Color.WHITE;

    public interface FontSelectListener {
        void onTextSelected(TextItem textItem);
    }

    /**
     * Both listeners receive the same item on Done; either may stay null.
     */
    public FontSelectListener fontSelectListener;
    public FontSelectListener textListener;
    public FragmentActivity activity;
    public String[] fontNames;
    public TextView previewText;
    public TextView titleText;
    public FontHolder fontHolder;
    public TextInputEditText editText;
    public TextItem editedItem;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached for listFonts and for the views built in onCreateView, which runs after attach.
        activity = requireActivity();
    }

    public String[] listFonts() {
        try {
            // AssetManager.list returns bare file names, so the folder is put in front to make
            // paths relative to the assets root.
            String[] files = activity.getAssets().list(FONT_DIR);
            String[] names = new String[files.length];
            for (int i = 0; i < files.length; i++) {
                names[i] = FONT_DIR + "/" + files[i];
            }
            return names;
        } catch (IOException e) {
            // A failed listing gives an empty array, which leaves the font grid empty instead of
            // failing the view.
            return new String[0];
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        // The instanceof test also rejects a missing key, because null is never an instance; only
        // then are the item and its paint colour adopted.
        if (args != null && args.getSerializable("text_data") instanceof TextItem) {
            editedItem = (TextItem) args.getSerializable("text_data");
            selectedColor = editedItem.paint.getColor();
        }
        fontNames = listFonts();
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xEE222222);
        // Clickable, so taps on the panel background are consumed instead of reaching the views
        // beneath it.
        root.setClickable(true);

        titleText = new TextView(activity);
        titleText.setText("Aa");
        titleText.setTextColor(Color.WHITE);
        titleText.setGravity(Gravity.CENTER);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        root.addView(titleText);

        editText = new TextInputEditText(activity);
        editText.setTextColor(Color.WHITE);
        root.addView(editText);

        previewText = new TextView(activity);
        previewText.setGravity(Gravity.CENTER);
        previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        previewText.setTextColor(selectedColor);
        root.addView(previewText);
        // fontHolder.fontName is the font that done() applies; it stays null until something sets
        // it, for example an edited item.
        fontHolder = new FontHolder(previewText);

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change copies the whole text into the preview, so the preview shows the
                // typed text in the current font and colour.
                previewText.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The watcher is attached before setText, so filling in the edited item's text also fills
        // the preview.
        if (editedItem != null) {
            fontHolder.fontName = editedItem.fontName;
            previewText.setTypeface(editedItem.paint.getTypeface());
            editText.setText(editedItem.text);
        }

        LinearLayout buttons = new LinearLayout(activity);
        Button colorButton = new Button(activity);
        colorButton.setText("Color");
        colorButton.setOnClickListener(v -> showColorDialog());
        buttons.addView(colorButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button doneButton = new Button(activity);
        doneButton.setText("Done");
        doneButton.setOnClickListener(v -> done());
        buttons.addView(doneButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        GridView grid = new GridView(activity);
        grid.setNumColumns(3);
        grid.setAdapter(new FontAdapter(activity, fontNames));
        grid.setOnItemClickListener(new FontItemClickListener(this));
        // Zero height with weight 1 makes the grid take whatever height the rows above leave.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        editText.postDelayed(new DelayedTask(this, 1), 200);
        return root;
    }

    public void setTextColor(int color) {
        // Updates the shared static colour that done() reads, as well as the preview.
        selectedColor = color;
        previewText.setTextColor(color);
    }

    public void showColorDialog() {
        ColorPickerDialogBuilder colorPickerDialogBuilder = ColorPickerDialogBuilder.with(activity);
        colorPickerDialogBuilder.setTitle("Choose text color");
        colorPickerDialogBuilder.density(12);
        // Live colour changes are ignored; only the ok button applies a colour, through
        // setTextColor.
        colorPickerDialogBuilder.setOnColorChangedListener(new NoopColorChangeListener());
        colorPickerDialogBuilder.setPositiveButton("ok", new ColorPickerClickListener() {
            @Override
            public void onClick(DialogInterface d, int color, Integer[] allColors) {
                setTextColor(color);
            }
        });
        colorPickerDialogBuilder.setNegativeButton("cancel", new NoopClickListener());
        colorPickerDialogBuilder.build().show();
    }

    /**
     * Builds the item from the typed text, the colour and the font; empty text adds nothing.
     */
    public void done() {
        // A null Editable is treated as empty text.
        String text = editText.getText() == null ? "" : editText.getText().toString();
        // Blank or whitespace-only text returns before any listener is called, so nothing is added
        // and nothing here hides the editor.
        if (text.trim().isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(selectedColor);
        // getTextSize is in pixels, so the item's paint matches the 30sp preview on this screen;
        // at a scaled density of 2, for example, it is 60 px.
        paint.setTextSize(previewText.getTextSize());
        if (fontHolder.fontName != null) {
            // With no font name, the paint keeps its default typeface.
            paint.setTypeface(FontLoader.getTypeface(activity, fontHolder.fontName));
        }
        TextItem item = new TextItem(text, paint, fontHolder.fontName);
        if (editedItem != null) {
            // Copying the edited item's matrix keeps its transform on the canvas; a new item keeps
            // the matrix TextItem gives it.
            item.matrix.set(editedItem.matrix);
        }
        if (fontSelectListener != null) {
            fontSelectListener.onTextSelected(item);
        }
        if (textListener != null) {
            textListener.onTextSelected(item);
        }
    }
}
