package text;

import android.widget.TextView;

/**
 * The font chosen in the text editor and the view that shows it.
 */
public final class FontHolder {
    /**
     * Starts null; FontLoader.getCached gives null for a null name.
     */
    public String fontName;
    public TextView textView;

    public FontHolder(TextView textView) {
        this.textView = textView;
    }
}
