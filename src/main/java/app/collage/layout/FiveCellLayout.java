/*
 * Builds the twelve groups of five cells offered for five photos: ten tilings, some with
 * overlapping cells, then two masked sets. Each block fills the list in polygons and wraps it in a
 * new PolygonGroup. It then hands that group, with this.groups, to
 * PolygonListFactory.addAndCreateList, and the next block fills the list that call returns; only
 * the final group is added by a direct call. Both masked blocks take their boxes from addMaskBoxes
 * and attach CellMask entries to their group through MaskRegistry. CollageLayout.create builds
 * this for five photos outside freeform mode, and CollageLayout.ICONS gives five photos twelve
 * thumbnails, one per group here.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;

import app.collage.mask.MaskRegistry;
import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import util.PolygonListFactory;

/**
 * Five-photo layouts: ten tilings of the canvas, then two with every cell clipped by a mask.
 */
public final class FiveCellLayout extends CollageLayout {
    /**
     * Every group has five PointF[4] cells in pixel coordinates scaled from width and height,
     * added to groups in the order of the blocks below.
     */
    public FiveCellLayout(int width, int height) {
        // Group order here is the order the layouts are offered in, and it is also the index
        // CollageLayout.ICONS uses for their thumbnails.
        this.groups = new ArrayList<>();
        float w = width, h = height;
        float halfW = w * 0.5f, halfH = h * 0.5f;
        // Cells that share an edge use the same named value on both sides, so their edges coincide
        // exactly; on a 900x600 canvas thirdW is about 300 and twoThirdsW about 600.
        float thirdW = w * 0.3333333f, twoThirdsW = w * 0.6666667f;
        float thirdH = h * 0.3333333f, twoThirdsH = h * 0.6666667f;
        float quarterW = w * 0.25f, threeQuarterW = w * 0.75f;
        float quarterH = h * 0.25f, threeQuarterH = h * 0.75f;

        // Two halves on top, three thirds below.
        ArrayList<PointF[]> polygons = new ArrayList<>();
        polygons.add(new PointF[]{new PointF(0, 0), new PointF(0, halfH), new PointF(halfW, halfH), new PointF(halfW, 0)});
        polygons.add(new PointF[]{new PointF(halfW, 0), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0)});
        polygons.add(new PointF[]{new PointF(0, halfH), new PointF(0, h), new PointF(thirdW, h), new PointF(thirdW, halfH)});
        polygons.add(new PointF[]{new PointF(thirdW, halfH), new PointF(thirdW, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, halfH)});
        // The last cell ends at w itself, not at twoThirdsW plus a third, so rounding in
        // 0.3333333f cannot leave a sliver at the right edge.
        polygons.add(new PointF[]{new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, halfH)});
        PolygonGroup group = new PolygonGroup(polygons);

        // Three thirds on top, two halves below.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        polygons.add(new PointF[]{new PointF(0, 0), new PointF(0, halfH), new PointF(thirdW, halfH), new PointF(thirdW, 0)});
        polygons.add(new PointF[]{new PointF(thirdW, 0), new PointF(thirdW, halfH), new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, 0)});
        polygons.add(new PointF[]{new PointF(twoThirdsW, 0), new PointF(twoThirdsW, halfH), new PointF(w, halfH), new PointF(w, 0)});
        polygons.add(new PointF[]{new PointF(0, halfH), new PointF(0, h), new PointF(halfW, h), new PointF(halfW, halfH)});
        polygons.add(new PointF[]{new PointF(halfW, halfH), new PointF(halfW, h), new PointF(w, h), new PointF(w, halfH)});
        group = new PolygonGroup(polygons);

        // Two rows in the left column, three in the right.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        polygons.add(new PointF[]{new PointF(0, 0), new PointF(0, halfH), new PointF(halfW, halfH), new PointF(halfW, 0)});
        polygons.add(new PointF[]{new PointF(0, halfH), new PointF(0, h), new PointF(halfW, h), new PointF(halfW, halfH)});
        polygons.add(new PointF[]{new PointF(halfW, 0), new PointF(halfW, thirdH), new PointF(w, thirdH), new PointF(w, 0)});
        polygons.add(new PointF[]{new PointF(halfW, thirdH), new PointF(halfW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, thirdH)});
        polygons.add(new PointF[]{new PointF(halfW, twoThirdsH), new PointF(halfW, h), new PointF(w, h), new PointF(w, twoThirdsH)});
        group = new PolygonGroup(polygons);

        // Three rows in the left column, two in the right.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        polygons.add(new PointF[]{new PointF(0, 0), new PointF(0, thirdH), new PointF(halfW, thirdH), new PointF(halfW, 0)});
        polygons.add(new PointF[]{new PointF(0, thirdH), new PointF(0, twoThirdsH), new PointF(halfW, twoThirdsH), new PointF(halfW, thirdH)});
        polygons.add(new PointF[]{new PointF(0, twoThirdsH), new PointF(0, h), new PointF(halfW, h), new PointF(halfW, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(halfW, 0), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0)});
        polygons.add(new PointF[]{new PointF(halfW, halfH), new PointF(halfW, h), new PointF(w, h), new PointF(w, halfH)});
        group = new PolygonGroup(polygons);

        // Four quadrants with a centred cell over them; the centred cell is the front one.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        polygons.add(new PointF[]{new PointF(0, 0), new PointF(0, halfH), new PointF(halfW, halfH), new PointF(halfW, 0)});
        polygons.add(new PointF[]{new PointF(halfW, 0), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0)});
        polygons.add(new PointF[]{new PointF(0, halfH), new PointF(0, h), new PointF(halfW, h), new PointF(halfW, halfH)});
        polygons.add(new PointF[]{new PointF(halfW, halfH), new PointF(halfW, h), new PointF(w, h), new PointF(w, halfH)});
        // The centre cell spans quarterW to threeQuarterW and quarterH to threeQuarterH, so it
        // covers one quarter of each quadrant; on 800x800 it spans 200 to 600 on both axes.
        polygons.add(new PointF[]{new PointF(quarterW, quarterH), new PointF(quarterW, threeQuarterH), new PointF(threeQuarterW, threeQuarterH), new PointF(threeQuarterW, quarterH)});
        group = new PolygonGroup(polygons);
        // Index 4 is the fifth cell added, so reordering the adds above would change which cell
        // this picks.
        group.select(4);

        // A wide cell over the top 0.6h, four quarters below it.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // h60 is also used by the slanted group further down, so this block has to stay above that
        // one.
        float h60 = h * 0.6f;
        // On 1000x1000 this gives a 1000x600 cell on top and four 250x400 cells below it.
        polygons.add(new PointF[]{new PointF(0, 0), new PointF(0, h60), new PointF(w, h60), new PointF(w, 0)});
        polygons.add(new PointF[]{new PointF(0, h60), new PointF(0, h), new PointF(quarterW, h), new PointF(quarterW, h60)});
        polygons.add(new PointF[]{new PointF(quarterW, h60), new PointF(quarterW, h), new PointF(halfW, h), new PointF(halfW, h60)});
        polygons.add(new PointF[]{new PointF(halfW, h60), new PointF(halfW, h), new PointF(threeQuarterW, h), new PointF(threeQuarterW, h60)});
        polygons.add(new PointF[]{new PointF(threeQuarterW, h60), new PointF(threeQuarterW, h), new PointF(w, h), new PointF(w, h60)});
        group = new PolygonGroup(polygons);

        // A tall cell over the left 0.6w, four quarters stacked right of it.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        float w60 = w * 0.6f;
        // This mirrors the block above on the other axis: on 1000x1000 the left cell is 600x1000
        // and each right cell is 400x250.
        polygons.add(new PointF[]{new PointF(0, 0), new PointF(0, h), new PointF(w60, h), new PointF(w60, 0)});
        polygons.add(new PointF[]{new PointF(w60, 0), new PointF(w60, quarterH), new PointF(w, quarterH), new PointF(w, 0)});
        polygons.add(new PointF[]{new PointF(w60, quarterH), new PointF(w60, halfH), new PointF(w, halfH), new PointF(w, quarterH)});
        polygons.add(new PointF[]{new PointF(w60, halfH), new PointF(w60, threeQuarterH), new PointF(w, threeQuarterH), new PointF(w, halfH)});
        polygons.add(new PointF[]{new PointF(w60, threeQuarterH), new PointF(w60, h), new PointF(w, h), new PointF(w, threeQuarterH)});
        group = new PolygonGroup(polygons);

        // Five columns of 0.2w.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        for (int i = 0; i < 5; i++) {
            // Both edges come from the same expression, once with i and once with i + 1, so each
            // column's right edge equals the next column's left edge bit for bit; 1000 wide gives
            // edges of about 0, 200, 400, 600, 800 and 1000.
            float left = w * 0.2f * i, right = w * 0.2f * (i + 1);
            polygons.add(new PointF[]{new PointF(left, 0), new PointF(left, h), new PointF(right, h), new PointF(right, 0)});
        }
        group = new PolygonGroup(polygons);

        // Five rows of 0.2h.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        for (int i = 0; i < 5; i++) {
            float top = h * 0.2f * i, bottom = h * 0.2f * (i + 1);
            polygons.add(new PointF[]{new PointF(0, top), new PointF(0, bottom), new PointF(w, bottom), new PointF(w, top)});
        }
        group = new PolygonGroup(polygons);

        // Slanted: two cells on top and three below, split by lines leaning right.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // Four cells meet at (0.4w, 0.4h). The second cell's lower edge runs from there to (w,
        // 0.6h) and passes through (0.7w, 0.5h), where the last two cells meet. On 1000x1000 the
        // line from (400, 400) to (1000, 600) crosses (700, 500), so the five cells fit together
        // with no gap.
        float h40 = h * 0.4f;
        polygons.add(new PointF[]{new PointF(0, 0), new PointF(0, halfH), new PointF(w * 0.4f, h40), new PointF(w * 0.6f, 0)});
        polygons.add(new PointF[]{new PointF(w * 0.6f, 0), new PointF(w * 0.4f, h40), new PointF(w, h60), new PointF(w, 0)});
        polygons.add(new PointF[]{new PointF(0, halfH), new PointF(0, h), new PointF(w * 0.2f, h), new PointF(w * 0.4f, h40)});
        polygons.add(new PointF[]{new PointF(w * 0.4f, h40), new PointF(w * 0.2f, h), new PointF(w * 0.6f, h), new PointF(w * 0.7f, halfH)});
        polygons.add(new PointF[]{new PointF(w * 0.7f, halfH), new PointF(w * 0.6f, h), new PointF(w, h), new PointF(w, h60)});
        group = new PolygonGroup(polygons);

        // Masked layouts: four corner boxes and a centre box, each clipped by the same drawable.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // Both masked groups get their boxes from this one helper, so they have identical cells
        // and differ only in the drawable.
        addMaskBoxes(polygons, w, h);
        group = new PolygonGroup(polygons);
        // This registers one CellMask per box, indices 0 to 4, into this group's entries. It must
        // run after the group is built and before group is reassigned to the next one.
        for (int i = 0; i < 5; i++) {
            MaskRegistry.register(i, R.drawable.circle, group.entries);
        }

        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        addMaskBoxes(polygons, w, h);
        group = new PolygonGroup(polygons);
        for (int i = 0; i < 5; i++) {
            MaskRegistry.register(i, R.drawable.mask_heart, group.entries);
        }
        // The last group is added directly, so no list is left open.
        this.groups.add(group);
    }

    /**
     * Adds five 0.4w by 0.4h boxes: four at the corners, with the right and bottom ones ending at
     * the canvas edge, and one at (0.3w, 0.3h) that overlaps each corner box. On 1000x1000 the
     * centre box spans 300 to 700 while the top-left box spans 0 to 400.
     */
    private static void addMaskBoxes(ArrayList<PointF[]> polygons, float w, float h) {
        // Their order sets the cell indices: 0 top-left, 1 top-right, 2 centre, 3 bottom-left, 4
        // bottom-right.
        float[][] boxes = {{0, 0}, {0.6f, 0}, {0.3f, 0.3f}, {0, 0.6f}, {0.6f, 0.6f}};
        for (float[] box : boxes) {
            float left = w * box[0], top = h * box[1], right = left + w * 0.4f, bottom = top + h * 0.4f;
            polygons.add(new PointF[]{new PointF(left, top), new PointF(left, bottom), new PointF(right, bottom), new PointF(right, top)});
        }
    }
}
