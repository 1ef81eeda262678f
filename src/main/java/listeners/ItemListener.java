/*
 * Callback interface that hands one TextItem to its implementer.
 */
package listeners;

import text.TextItem;

public interface ItemListener
{
    void onItem(TextItem textItem);
}
