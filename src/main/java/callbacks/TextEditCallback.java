/*
 * Each call builds a new EditorFragment and stores it in the activity's fontFragment field. The
 * tapped item is passed under the "text_data" key, which the editor's onCreateView reads to
 * prefill the text, colour and font. The editor is then added to the text fragment container with
 * slide-in and slide-out animations.
 */
package callbacks;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import gallery.EditorFragment;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityEditMirror;
import text.TextItem;
import textedit.TextEditListener;

/**
 * Opens the text editor of the mirror screen on a tapped text item.
 */
public final class TextEditCallback implements TextEditListener {
    public final ActivityEditMirror activity;

    public TextEditCallback(ActivityEditMirror activity) {
        this.activity = activity;
    }

    @Override
    public void showFontFragment(TextItem textItem) {
        activity.fontFragment = new EditorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("text_data", textItem);
        activity.fontFragment.setArguments(bundle);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_top, R.anim.slide_out_bottom, 0, 0);
        transaction.add(R.id.text_view_fragment_container, activity.fontFragment, "FONT_FRAGMENT");
        transaction.commit();
        // The listener is assigned after commit, which only schedules the transaction, so it is in
        // place before the editor's Done button can be pressed.
        activity.fontFragment.fontSelectListener = activity.fontListener;
    }
}
