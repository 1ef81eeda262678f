package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** Carries the picker's selection limit and clear requests from the home screen to the gallery. */
public final class GalleryViewModel extends ViewModel {
    public final MutableLiveData<Integer> maxSelectionCount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> clearSelectionRequest = new MutableLiveData<>();

    /**
     * setValue must be called on the main thread.
     */
    public final void setSelectionCount(int count) {
        maxSelectionCount.setValue(count);
    }

    public final void clearSelection() {
        // Always sets true; LiveData notifies observers on every set, even when the value is
        // equal.
        clearSelectionRequest.setValue(true);
    }
}
