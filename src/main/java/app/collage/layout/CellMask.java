package app.collage.layout;

/**
 * Mask of one cell of a layout: the cell index and the mask drawable id.
 */
public final class CellMask
{
    /**
     * Polygon position within the group; FourCellLayout passes 0 to 3 here.
     */
    public final int cellIndex;
    public final int maskRes;

    public CellMask(int cellIndex, int maskRes)
    {
        this.cellIndex = cellIndex;
        this.maskRes = maskRes;
    }
}
