package listeners;

import java.util.ArrayList;

import items.TextItem;

/**
 * Receives either a batch of text items or a cancellation.
 */
public interface ItemsListener
{
    void onItems(ArrayList<TextItem> textItems);

    void onCancel();
}
