package app.collage.layout;

/**
 * Immutable pair of grid dimensions.
 */
public final class GridSize
{
    public final int width;
    public final int height;

    public GridSize(int nWidth, int nHeight)
    {
        width = nWidth;
        height = nHeight;
    }
}
