package app.gallery;

public final class CellSet {
    public final CollageCell[] cells;
    /**
     * -1 means no cell is selected; otherwise it indexes cells.
     */
    public int selectedIndex = -1;

    public CellSet(CollageCell[] cells) {
        // The array is kept without copying, so later writes to it show through cells.
        this.cells = cells;
    }
}
