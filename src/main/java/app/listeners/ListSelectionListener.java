/*
 * One listener serves two list adapters on different screens. As the collage icon listener, it
 * casts its host to ActivityCollage and switches the collage view's selected layout group. As the
 * language listener, it casts the host to SelectLanguageActivity and marks one language. Each
 * callback therefore works only when the host is the matching activity; any other host throws
 * ClassCastException.
 */
package app.listeners;

import android.util.Log;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.ActivityCollage;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.activities.SelectLanguageActivity;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.models.LangModel;
import ui.collage.CollageIconAdapter;
import ui.collage.LanguageAdapter;
import host.ListHost;

public final class ListSelectionListener implements CollageIconAdapter.OnIconSelectedListener, LanguageAdapter.LanguageListener {
    public final ListHost host;

    @Override
    public final void onIconSelected(int position) {
        ActivityCollage.CollageView state = ((ActivityCollage) this.host).collageView;
        if (state != null) {
            // Out-of-range positions wrap: a position at or past the end goes to group 0, and a
            // negative one goes to the last group; e.g. with 5 sets, 5 becomes 0 and -1 becomes 4.
            state.selectedGroup = position;
            if (position >= state.cellSets.size()) {
                state.selectedGroup = 0;
            }
            if (state.selectedGroup < 0) {
                state.selectedGroup = state.cellSets.size() - 1;
            }
            // The current frame is reapplied before the selection moves to the wrapped group,
            // keeping the existing scrollOffset.
            state.applyFrame(state.frameIndex);
            state.updateSelection(state.selectedGroup, state.scrollOffset);
            Log.e("CollagePosition212", " true 1");
        } else {
            Log.e("CollagePosition212", " Else 1");
        }
    }

    public final void selectLanguage(int position) {
        SelectLanguageActivity owner = (SelectLanguageActivity) this.host;
        // Clearing every entry first leaves exactly one language selected; its key goes to the
        // static currentLanguage before the adapter redraws.
        for (LangModel model : owner.langList) {
            model.setSelected(false);
        }
        owner.langList.get(position).setSelected(true);
        SelectLanguageActivity.currentLanguage = owner.langList.get(position).getKey();
        owner.langAdapter.notifyDataSetChanged();
    }

    public ListSelectionListener(ListHost host) {
        this.host = host;
    }
}
