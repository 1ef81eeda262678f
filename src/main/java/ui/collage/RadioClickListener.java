/*
 * Sends a tap on a language row's radio button to the adapter's listener as selectLanguage, with
 * the position captured at bind time, exactly as a row tap does.
 */
package ui.collage;

import android.view.View;

import app.listeners.ListSelectionListener;

public final class RadioClickListener implements View.OnClickListener {

    public final LanguageAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        ((ListSelectionListener) adapter.listener).selectLanguage(position);
    }

    public RadioClickListener(LanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
