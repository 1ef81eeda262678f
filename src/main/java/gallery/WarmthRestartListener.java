/*
 * Adapter selection listener that ignores the selected position and only asks the FilterFragment
 * to refresh its preview.
 */
package gallery;

import ui.collage.FilterAdapter;

public final class WarmthRestartListener implements FilterAdapter.OnFilterSelectedListener {
    public final FilterFragment fragment;

    public WarmthRestartListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFilterSelected(int position) {
        FilterFragment f = this.fragment;
        f.refreshPreview();
    }
}
