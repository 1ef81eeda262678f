package gallery;

import ui.collage.FilterAdapter;

/**
 * Same behaviour as WarmthRestartListener: any selection only triggers a preview refresh.
 */
public final class TextureRestartListener implements FilterAdapter.OnFilterSelectedListener {
    public final FilterFragment fragment;

    public TextureRestartListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The position is not used, so every selection leads to the same preview refresh.
     */
    @Override public void onFilterSelected(int position) {
        fragment.refreshPreview();
    }
}
