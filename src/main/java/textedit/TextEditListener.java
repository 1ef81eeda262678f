package textedit;

import text.TextItem;

/**
 * Opens the text editor on an existing item.
 */
public interface TextEditListener {
    /**
     * Receives the item held in the overlay's working list, not a further copy.
     */
    void showFontFragment(TextItem textItem);
}
