package app.collage.layout;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Base of the layout sets: groups holds one PolygonGroup per selectable layout, in strip order.
 */
public class CollageLayout {
    /**
     * Placeholder thumbnails, one plain colour each, repeated along a strip so neighbours differ.
     */
    private static final int[] TILES = {R.drawable.tile_1, R.drawable.tile_2, R.drawable.tile_3, R.drawable.tile_4,
            R.drawable.tile_5, R.drawable.tile_6, R.drawable.tile_7, R.drawable.tile_8};

    /**
     * Thumbnail drawable per group, indexed [photo count - 1][group].
     */
    public static final int[][] ICONS = {icons(12), icons(22), icons(27), icons(23), icons(12), icons(17),
            icons(10), icons(16), icons(9)};

    /**
     * TangramLayout group for each photo count in freeform mode: the first for a wide or square
     * canvas, the second for a tall one (its cells come out squarer there).
     */
    private static final int[][] FREEFORM_GROUPS = {{0, 0}, {1, 2}, {3, 3}, {4, 4}, {5, 5}, {7, 6}, {9, 8},
            {10, 10}, {11, 11}};

    /**
     * Filled by each subclass constructor. In freeform mode create replaces it with a one-group
     * list.
     */
    public ArrayList<PolygonGroup> groups;

    /** count placeholder thumbnails, the tiles repeated in turn. */
    public static int[] icons(int count) {
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            // The modulo wraps after eight, so icons(10) ends with TILES[0] and then TILES[1].
            ids[i] = TILES[i % TILES.length];
        }
        return ids;
    }

    /**
     * Count is 1 to 9; any other count gives null.
     */
    public static CollageLayout create(int count, int width, int height, boolean isFreeform) {
        if (isFreeform) {
            TangramLayout layout = new TangramLayout(width, height);
            // A square canvas (height == width) takes the first column, like a wide one. The
            // entries reach index 11, so TangramLayout needs at least 12 groups.
            PolygonGroup group = layout.groups.get(FREEFORM_GROUPS[count - 1][height > width ? 1 : 0]);
            // Wrapped in an ArrayList so groups stays mutable; a singletonList on its own rejects
            // add and remove.
            layout.groups = new ArrayList<>(Collections.singletonList(group));
            return layout;
        }
        switch (count) {
            case 1:
                return new BasicMaskLayout(width, height);
            case 2:
                return new ExtendedMaskLayout(width, height);
            case 3:
                return new ThreeCellLayout(width, height);
            case 4:
                return new FourCellLayout(width, height);
            case 5:
                return new FiveCellLayout(width, height);
            case 6:
                return new SixCellLayout(width, height);
            case 7:
                return new PolygonTileSet(width, height);
            case 8:
                return new MosaicLayout(width, height);
            case 9:
                return new PolygonGrid(width, height);
            default:
                return null;
        }
    }
}
