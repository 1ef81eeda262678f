package app.collage.layout;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Base of the layout sets: groups holds one PolygonGroup per selectable layout, in strip order.
 */
public class CollageLayout {
    /**
     * Thumbnail drawable per group, indexed [photo count - 1][group]. The art is a placeholder:
     * one thumbnail per photo count.
     */
    public static final int[][] ICONS = {icons(12, R.drawable.collage_icon_1), icons(22, R.drawable.collage_icon_2),
            icons(27, R.drawable.collage_icon_3), icons(23, R.drawable.collage_icon_4),
            icons(12, R.drawable.collage_icon_5), icons(17, R.drawable.collage_icon_6),
            icons(10, R.drawable.collage_icon_7), icons(16, R.drawable.collage_icon_8),
            icons(9, R.drawable.collage_icon_9)};

    /**
     * TangramLayout group for each photo count in freeform mode: the first for a wide or square
     * canvas, the second for a tall one (its cells come out squarer there).
     */
    private static final int[][] FREEFORM_GROUPS = {{0, 0}, {1, 2}, {3, 3}, {4, 4}, {5, 5}, {7, 6}, {9, 8},
            {10, 10}, {11, 11}};

    public ArrayList<PolygonGroup> groups;

    private static int[] icons(int count, int icon) {
        int[] ids = new int[count];
        Arrays.fill(ids, icon);
        return ids;
    }

    /**
     * Count is 1 to 9; any other count gives null.
     */
    public static CollageLayout create(int count, int width, int height, boolean isFreeform) {
        if (isFreeform) {
            TangramLayout layout = new TangramLayout(width, height);
            PolygonGroup group = layout.groups.get(FREEFORM_GROUPS[count - 1][height > width ? 1 : 0]);
            layout.groups = new ArrayList<>(Collections.singletonList(group));
            return layout;
        }
        switch (count) {
            case 1:
                return new BasicMaskLayout(width, height);
            case 2:
                return new ExtendedMaskLayout(width, height);
            case 3:
                return new ShapeCollageLayout(width, height);
            case 4:
                return new ShapeCollageLayout2(width, height);
            case 5:
                return new FiveCellLayout(width, height);
            case 6:
                return new ShapeCollageLayout3(width, height);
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
