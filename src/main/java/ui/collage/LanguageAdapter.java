/*
 * Lists LangModel entries in a RecyclerView with name, flag and a radio button showing each
 * model's selected flag. Binding maps the model's key to a flag in two steps, key to index and
 * index to drawable. It attaches an ItemClickListener to the row and a RadioClickListener to the
 * radio button, both carrying the bound position and both calling selectLanguage on the listener.
 * This adapter never changes isSelected, so a new choice shows only after the models change and
 * the rows are rebound.
 */
package ui.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.listeners.ListSelectionListener;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.models.LangModel;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final ArrayList<LangModel> languages;
    /**
     * Filled from the constructor's ListSelectionListener, which the click listeners cast back to
     * call selectLanguage.
     */
    public final LanguageListener listener;

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint({"RecyclerView"}) final int position) {
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        String name = languages.get(position).getName();
        languageViewHolder.nameView.setText(name);
        boolean selected = languages.get(position).isSelected();
        languageViewHolder.radioButton.setChecked(selected);
        String key = languages.get(position).getKey();

        int flagIndex;
        // A switch on a String throws NullPointerException when getKey returns null, so every
        // model needs a key.
        switch (key) {
            case "ar":
                flagIndex = 0;
                break;
            case "de":
                flagIndex = 1;
                break;
            case "en":
                flagIndex = 2;
                break;
            case "es":
                flagIndex = 3;
                break;
            case "fr":
                flagIndex = 4;
                break;
            case "hu":
                flagIndex = 5;
                break;
            case "it":
                flagIndex = 6;
                break;
            case "ja":
                flagIndex = 7;
                break;
            case "ko":
                flagIndex = 8;
                break;
            case "ms":
                flagIndex = 9;
                break;
            case "pt":
                flagIndex = 10;
                break;
            case "ru":
                flagIndex = 11;
                break;
            case "th":
                flagIndex = 12;
                break;
            case "tr":
                flagIndex = 13;
                break;
            case "vi":
                flagIndex = 14;
                break;
            // Any other key, for example "zh", gets index -1 and falls to the default flag below.
            default:
                flagIndex = -1;
        }

        // Adding a language needs a matching case in both switches, using the same index.
        switch (flagIndex) {
            case 0:
                languageViewHolder.flagView.setImageResource(R.drawable.sau);
                break;
            case 1:
                languageViewHolder.flagView.setImageResource(R.drawable.deu);
                break;
            case 2:
                languageViewHolder.flagView.setImageResource(R.drawable.gbr);
                break;
            case 3:
                languageViewHolder.flagView.setImageResource(R.drawable.esp);
                break;
            case 4:
                languageViewHolder.flagView.setImageResource(R.drawable.fra);
                break;
            case 5:
                languageViewHolder.flagView.setImageResource(R.drawable.hung);
                break;
            case 6:
                languageViewHolder.flagView.setImageResource(R.drawable.ita);
                break;
            case 7:
                languageViewHolder.flagView.setImageResource(R.drawable.jpn);
                break;
            case 8:
                languageViewHolder.flagView.setImageResource(R.drawable.korean);
                break;
            case 9:
                languageViewHolder.flagView.setImageResource(R.drawable.mys);
                break;
            case 10:
                languageViewHolder.flagView.setImageResource(R.drawable.portugal);
                break;
            case 11:
                languageViewHolder.flagView.setImageResource(R.drawable.rus);
                break;
            case 12:
                languageViewHolder.flagView.setImageResource(R.drawable.thai);
                break;
            case 13:
                languageViewHolder.flagView.setImageResource(R.drawable.tur);
                break;
            case 14:
                languageViewHolder.flagView.setImageResource(R.drawable.viet);
                break;
            // Unknown keys show the same flag as "en".
            default:
                languageViewHolder.flagView.setImageResource(R.drawable.gbr);
        }

        // New listeners are made on every bind so the captured position matches the row's current
        // contents.
        final ItemClickListener itemClickListener = new ItemClickListener(this, position);
        View view = languageViewHolder.itemView;
        view.setOnClickListener(itemClickListener);
        RadioButton radioButton = languageViewHolder.radioButton;
        radioButton.setOnClickListener(new RadioClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor rather than the parent's.
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(R.layout.lang_item, parent, false);
        return new LanguageViewHolder(view);
    }

    public LanguageAdapter(ArrayList<LangModel> languages, Context context, ListSelectionListener listener) {
        super();
        this.languages = languages;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Has no methods; the click listeners cast the stored instance to ListSelectionListener.
     */
    public interface LanguageListener {
    }

    public final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final ImageView flagView;
        public final TextView nameView;
        public final RadioButton radioButton;

        /**
         * Looks up the name, radio button and flag views once per holder so binding does no
         * lookups.
         */
        public LanguageViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.langmain);
            radioButton = view.findViewById(R.id.checkbox);
            flagView = view.findViewById(R.id.iv_flag);
        }
    }

}
