package gallery;

import ui.collage.FilterAdapter;

/**
 * Same behaviour as FilterRestartListener: any selection only triggers a preview refresh.
 */
public final class FilterRestartListenerB implements FilterAdapter.OnFilterSelectedListener {
    public final FilterFragment fragment;

    public FilterRestartListenerB(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onFilterSelected(int position) {
        fragment.refreshPreview();
    }
}
