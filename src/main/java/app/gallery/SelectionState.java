package app.gallery;

import java.util.ArrayList;

public final class SelectionState {
    /**
     * These two lists are never replaced, whereas items may be reassigned.
     */
    public final ArrayList selectedItems = new ArrayList();
    public final ArrayList undoStack = new ArrayList();
    public ArrayList items;
    public int count;
    public long timestamp;
    public String label;
}
