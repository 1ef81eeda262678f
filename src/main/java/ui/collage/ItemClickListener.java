/*
 * Forwards a tap on a language row to the adapter's listener as selectLanguage, using the position
 * captured when the row was bound.
 */
package ui.collage;

import android.view.View;

import app.listeners.ListSelectionListener;

public final class ItemClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        ((ListSelectionListener) adapter.listener).selectLanguage(position);
    }

    public ItemClickListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
