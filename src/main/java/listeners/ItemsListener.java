/*
 * Callback that receives a list of TextItems, or a call to onCancel instead.
 */
package listeners;

import java.util.ArrayList;

import text.TextItem;

public interface ItemsListener
{
    void onItems(ArrayList<TextItem> textItems);

    void onCancel();
}
