/*
 * Builds a fixed set of four-cell collage layouts for a canvas of the given width and height, with
 * every vertex computed as a fraction of those two numbers. The constructor fills the groups list
 * inherited from CollageLayout. For each layout it adds four PointF arrays to a list, wraps the
 * list in a PolygonGroup and passes the group to groups, either through
 * PolygonListFactory.addAndCreateList or by adding it directly. Eighteen layouts split the canvas
 * into plain cells. The last five also put one CellMask per cell, holding a drawable resource id,
 * into the group's entries, and their vertices may lie outside the canvas.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;

import minebex.piccollage.photoeditor.collagemaker.photocollagemaker.R;
import util.PolygonListFactory;

/**
 * All of the state is set in the constructor; the class declares no fields or methods of its own
 * and works only through the inherited groups list.
 */
public final class FourCellLayout extends CollageLayout {
    /**
     * width and height are only multiplied by fractions and never checked. A zero size collapses
     * every vertex onto (0,0), and a negative size mirrors the shapes. For example, with 800 by
     * 600, halfW is 400 and halfH is 300, so the first cell spans x 0 to 400 and y 0 to 300.
     */
    public FourCellLayout(int width, int height) {
        // groups is replaced by a new list on every construction, so it starts empty. Groups added
        // directly with add land at its end, in the order the code reaches them.
        this.groups = new ArrayList<>();
        // Raw list holding one PointF array per cell; each array is that cell's vertices in order
        // around its edge.
        ArrayList polygons = new ArrayList<>();
        // The ints are widened to float once, so every fraction below is computed in float. A
        // 601-pixel height gives halfH 300.5 rather than a truncated 300.
        float h = height;
        float halfH = h * 0.5F;
        float w = width;
        float halfW = 0.5F * w;
        // Layout 1 is a two-by-two grid. Neighbouring cells reuse the same computed float values,
        // so shared edges meet exactly with no gap or overlap.
        polygons.add(new PointF[]{new PointF(0.0F, halfH), new PointF(halfW, halfH),
                new PointF(halfW, 0.0F), new PointF(0.0F, 0.0F)});
        // The starting corner varies between cells (this one starts at (0,h), the previous one at
        // (0,halfH)), so nothing in this constructor depends on a common start corner or winding
        // direction.
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(halfW, h), new PointF(halfW, halfH), new PointF(0.0F, halfH)});
        polygons.add(new PointF[]{new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, 0.0F), new PointF(halfW, 0.0F)});
        polygons.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, h)});
        PolygonGroup layout = new PolygonGroup(polygons);
        // addAndCreateList is called for its return value: the next layout's points go into the
        // list it returns, never into the one just wrapped in a PolygonGroup. Adding to the old
        // list after this line would put the points in the previous layout.
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 2 is four full-height columns, each a quarter of the width. With w 800, the
        // column borders fall at 200, 400 and 600.
        float quarterW = 0.25F * w;
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(quarterW, h), new PointF(quarterW, 0.0F),
                new PointF(0.0F, 0.0F)});
        polygons.add(new PointF[]{new PointF(quarterW, h), new PointF(halfW, h), new PointF(halfW, 0.0F), new PointF(quarterW, 0.0F)});
        float threeQuarterW = 0.75F * w;
        polygons.add(new PointF[]{new PointF(halfW, h), new PointF(threeQuarterW, h), new PointF(threeQuarterW, 0.0F),
                new PointF(halfW, 0.0F)});
        polygons.add(new PointF[]{new PointF(threeQuarterW, h), new PointF(w, h), new PointF(w, 0.0F), new PointF(threeQuarterW, 0.0F)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 3 is four cells that all meet at the centre (halfW, halfH), with edges running
        // from the centre to points a third or two thirds of the way along the border. 0.3333333F
        // is a float approximation, so with h 900 thirdH comes out at about 300 and not
        // necessarily exactly.
        float thirdH = h * 0.3333333F;
        float thirdW = 0.3333333F * w;
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(0.0F, thirdH), new PointF(halfW, halfH),
                new PointF(thirdW, h)});
        float twoThirdsH = h * 0.6666667F;
        polygons.add(new PointF[]{new PointF(thirdW, h), new PointF(w, h), new PointF(w, twoThirdsH),
                new PointF(halfW, halfH)});
        float twoThirdsW = 0.6666667F * w;
        polygons.add(new PointF[]{new PointF(halfW, halfH), new PointF(twoThirdsW, 0.0F), new PointF(0.0F, 0.0F),
                new PointF(0.0F, thirdH)});
        polygons.add(new PointF[]{new PointF(twoThirdsW, 0.0F), new PointF(w, 0.0F), new PointF(w, 0.66667F * h),
                new PointF(halfW, halfH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 4 is four quadrilaterals whose inner corners are two points just off the centre.
        // (diagX1, diagY1) is shared by the first two cells and (diagX2, diagY2) by the last two.
        // With w and h both 900, these points are about (460, 480) and (440, 420).
        float diagX1 = 0.5111083F * w;
        float diagY1 = 0.5333334F * h;
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(0.0F, twoThirdsH),
                new PointF(diagX1, diagY1), new PointF(twoThirdsW, h)});
        polygons.add(new PointF[]{new PointF(diagX1, diagY1), new PointF(thirdW, 0.0F), new PointF(0.0F, 0.0F), new PointF(0.0F, twoThirdsH)});
        float diagX2 = 0.4888892F * w;
        float diagY2 = 0.4666667F * h;
        polygons.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, thirdH),
                new PointF(diagX2, diagY2)});
        polygons.add(new PointF[]{new PointF(w, 0.0F), new PointF(thirdW, 0.0F), new PointF(diagX2, diagY2), new PointF(w, thirdH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 5 is a slanted strip from the edge (0,0)-(thirdW,0) to (twoThirdsW,h), with the
        // remaining area cut into three by steps at thirdH and twoThirdsH. With w and h 900, the
        // slanted edge passes x 400 at y 300 and x 500 at y 600, which are stepX2 and stepX1 to
        // within rounding, so each step ends on that edge.
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(0.0F, 0.0F), new PointF(thirdW, 0.0F), new PointF(twoThirdsW, h)});
        float stepX1 = 0.5555558F * w;
        polygons.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, twoThirdsH),
                new PointF(stepX1, twoThirdsH)});
        float stepX2 = 0.4444417F * w;
        polygons.add(new PointF[]{new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(stepX2, thirdH),
                new PointF(stepX1, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(w, 0.0F), new PointF(thirdW, 0.0F), new PointF(stepX2, thirdH), new PointF(w, thirdH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 6 has two corner rectangles, each three eighths by three eighths of the canvas.
        // Two five-point cells fill the rest and share the diagonal from (threeEighthsW,
        // fiveEighthsH) to (fiveEighthsW, threeEighthsH). The five-point arrays show that a cell
        // is not limited to four vertices.
        float fiveEighthsH = 0.625F * h;
        float threeEighthsW = 0.375F * w;
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(0.0F, fiveEighthsH),
                new PointF(threeEighthsW, fiveEighthsH), new PointF(threeEighthsW, h)});
        float fiveEighthsW = 0.625F * w;
        float threeEighthsH = 0.375F * h;
        polygons.add(new PointF[]{new PointF(w, 0.0F), new PointF(fiveEighthsW, 0.0F),
                new PointF(fiveEighthsW, threeEighthsH), new PointF(w, threeEighthsH)});
        polygons.add(new PointF[]{new PointF(0.0F, 0.0F), new PointF(0.0F, fiveEighthsH), new PointF(threeEighthsW, fiveEighthsH),
                new PointF(fiveEighthsW, threeEighthsH), new PointF(fiveEighthsW, 0.0F)});
        polygons.add(new PointF[]{new PointF(w, threeEighthsH), new PointF(fiveEighthsW, threeEighthsH), new PointF(threeEighthsW, fiveEighthsH), new PointF(threeEighthsW, h),
                new PointF(w, h)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 7 mirrors layout 6 across the other diagonal. Its corner rectangles sit at (0,0)
        // and (w,h), and the five-point cells join along the segment from (threeEighthsW,
        // threeEighthsH) to (fiveEighthsW, fiveEighthsH).
        polygons.add(new PointF[]{new PointF(0.0F, threeEighthsH), new PointF(0.0F, 0.0F), new PointF(threeEighthsW, 0.0F),
                new PointF(threeEighthsW, threeEighthsH)});
        polygons.add(new PointF[]{new PointF(w, h), new PointF(fiveEighthsW, h), new PointF(fiveEighthsW, fiveEighthsH), new PointF(w, fiveEighthsH)});
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(0.0F, threeEighthsH), new PointF(threeEighthsW, threeEighthsH), new PointF(fiveEighthsW, fiveEighthsH),
                new PointF(fiveEighthsW, h)});
        polygons.add(new PointF[]{new PointF(w, 0.0F), new PointF(w, fiveEighthsH), new PointF(fiveEighthsW, fiveEighthsH), new PointF(threeEighthsW, threeEighthsH),
                new PointF(threeEighthsW, 0.0F)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 8 is two columns split at halfW. The left column's row border is at thirdH and
        // the right column's at twoThirdsH, so the rows are staggered.
        polygons.add(new PointF[]{new PointF(0.0F, thirdH), new PointF(halfW, thirdH), new PointF(halfW, 0.0F), new PointF(0.0F, 0.0F)});
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(halfW, h), new PointF(halfW, thirdH), new PointF(0.0F, thirdH)});
        polygons.add(new PointF[]{new PointF(halfW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(halfW, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(w, twoThirdsH), new PointF(w, 0.0F), new PointF(halfW, 0.0F), new PointF(halfW, twoThirdsH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 9 is an off-centre cross. Both halves share the row border wideSplitY, but the
        // columns split at wideSplitX on one side of it and at narrowSplitX on the other. With w
        // and h 1200, wideSplitX is 650, wideSplitY 550 and narrowSplitX 500.
        float wideSplitX = 0.5416667F * w;
        float wideSplitY = 0.4583333F * h;
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(wideSplitX, h),
                new PointF(wideSplitX, wideSplitY), new PointF(0.0F, wideSplitY)});
        polygons.add(new PointF[]{new PointF(wideSplitX, h), new PointF(w, h), new PointF(w, wideSplitY), new PointF(wideSplitX, wideSplitY)});
        float narrowSplitX = w * 0.4166667F;
        polygons.add(new PointF[]{new PointF(0.0F, wideSplitY), new PointF(0.0F, 0.0F), new PointF(narrowSplitX, 0.0F),
                new PointF(narrowSplitX, wideSplitY)});
        polygons.add(new PointF[]{new PointF(w, wideSplitY), new PointF(w, 0.0F), new PointF(narrowSplitX, 0.0F), new PointF(narrowSplitX, wideSplitY)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 10 is one full-width band from y 0 to rowSplitY, with three equal columns in the
        // rest of the height. With h 1200, rowSplitY is 700.
        float rowSplitY = h * 0.5833333F;
        polygons.add(new PointF[]{new PointF(0.0F, rowSplitY), new PointF(0.0F, 0.0F), new PointF(w, 0.0F),
                new PointF(w, rowSplitY)});
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(0.0F, rowSplitY), new PointF(thirdW, rowSplitY), new PointF(thirdW, h)});
        polygons.add(new PointF[]{new PointF(thirdW, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, rowSplitY), new PointF(thirdW, rowSplitY)});
        polygons.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, rowSplitY), new PointF(twoThirdsW, rowSplitY)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 11 is three equal columns from y 0 to lowRowY, with a full-width band in the rest
        // of the height. With h 1200, lowRowY is 500.
        float lowRowY = 0.4166667F * h;
        polygons.add(new PointF[]{new PointF(0.0F, lowRowY), new PointF(thirdW, lowRowY), new PointF(thirdW, 0.0F),
                new PointF(0.0F, 0.0F)});
        polygons.add(new PointF[]{new PointF(thirdW, lowRowY), new PointF(twoThirdsW, lowRowY), new PointF(twoThirdsW, 0.0F), new PointF(thirdW, 0.0F)});
        polygons.add(new PointF[]{new PointF(twoThirdsW, lowRowY), new PointF(w, lowRowY), new PointF(w, 0.0F), new PointF(twoThirdsW, 0.0F)});
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(0.0F, lowRowY), new PointF(w, lowRowY), new PointF(w, h)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 12 is a wide column from x 0 to columnSplitX (700 when w is 1200), beside three
        // stacked cells split at thirdH and twoThirdsH.
        float columnSplitX = 0.5833333F * w;
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(columnSplitX, h), new PointF(columnSplitX, 0.0F),
                new PointF(0.0F, 0.0F)});
        polygons.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0.0F), new PointF(columnSplitX, 0.0F), new PointF(columnSplitX, thirdH)});
        polygons.add(new PointF[]{new PointF(w, thirdH), new PointF(columnSplitX, thirdH), new PointF(columnSplitX, twoThirdsH), new PointF(w, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(columnSplitX, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(columnSplitX, twoThirdsH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 13 reuses narrowSplitX from layout 9. Its large cell spans x narrowSplitX to w,
        // and the strip to its left holds three cells split at thirdH and twoThirdsH.
        polygons.add(new PointF[]{new PointF(narrowSplitX, 0.0F), new PointF(narrowSplitX, h), new PointF(w, h), new PointF(w, 0.0F)});
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(narrowSplitX, h), new PointF(narrowSplitX, twoThirdsH), new PointF(0.0F, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(narrowSplitX, twoThirdsH), new PointF(narrowSplitX, thirdH), new PointF(0.0F, thirdH), new PointF(0.0F, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(narrowSplitX, thirdH), new PointF(narrowSplitX, 0.0F), new PointF(0.0F, 0.0F),
                new PointF(0.0F, thirdH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 14 is a two-by-two grid split unevenly, at twoThirdsW across and thirdH down. The
        // cell spanning x 0 to twoThirdsW and y thirdH to h is the largest.
        polygons.add(new PointF[]{new PointF(twoThirdsW, thirdH), new PointF(twoThirdsW, 0.0F), new PointF(0.0F, 0.0F), new PointF(0.0F, thirdH)});
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, thirdH), new PointF(0.0F, thirdH)});
        polygons.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, thirdH), new PointF(twoThirdsW, thirdH)});
        polygons.add(new PointF[]{new PointF(twoThirdsW, 0.0F), new PointF(w, 0.0F), new PointF(w, thirdH), new PointF(twoThirdsW, thirdH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 15 is the same uneven grid split at thirdW and twoThirdsH. Its largest cell spans
        // x thirdW to w and y 0 to twoThirdsH.
        polygons.add(new PointF[]{new PointF(thirdW, twoThirdsH), new PointF(thirdW, 0.0F), new PointF(0.0F, 0.0F), new PointF(0.0F, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(thirdW, h), new PointF(thirdW, twoThirdsH), new PointF(0.0F, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(thirdW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(thirdW, 0.0F), new PointF(w, 0.0F), new PointF(w, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 16 is a full-width band from y 0 to thirdH and a large cell from x 0 to
        // twoThirdsW. The remaining right strip is split at twoThirdsH.
        polygons.add(new PointF[]{new PointF(0.0F, thirdH), new PointF(0.0F, 0.0F), new PointF(w, 0.0F), new PointF(w, thirdH)});
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, thirdH), new PointF(0.0F, thirdH)});
        polygons.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 17 is a full-width band from twoThirdsH to h and a large cell from x thirdW to w.
        // The remaining left strip is split at thirdH.
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(0.0F, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        polygons.add(new PointF[]{new PointF(w, twoThirdsH), new PointF(w, 0.0F), new PointF(thirdW, 0.0F), new PointF(thirdW, twoThirdsH)});
        polygons.add(new PointF[]{new PointF(0.0F, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, thirdH), new PointF(0.0F, thirdH)});
        polygons.add(new PointF[]{new PointF(0.0F, 0.0F), new PointF(thirdW, 0.0F), new PointF(thirdW, thirdH), new PointF(0.0F, thirdH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layout 18 has full-width bands a quarter of the height deep at both ends, with the
        // middle half split in two at halfW. With h 800, the bands cover y 0 to 200 and 600 to
        // 800.
        float threeQuarterH = 0.75F * h;
        polygons.add(new PointF[]{new PointF(0.0F, h), new PointF(0.0F, threeQuarterH), new PointF(w, threeQuarterH),
                new PointF(w, h)});
        float quarterH = 0.25F * h;
        polygons.add(new PointF[]{new PointF(0.0F, quarterH), new PointF(0.0F, 0.0F), new PointF(w, 0.0F),
                new PointF(w, quarterH)});
        polygons.add(new PointF[]{new PointF(0.0F, threeQuarterH), new PointF(0.0F, quarterH), new PointF(halfW, quarterH), new PointF(halfW, threeQuarterH)});
        polygons.add(new PointF[]{new PointF(halfW, threeQuarterH), new PointF(halfW, quarterH), new PointF(w, quarterH), new PointF(w, threeQuarterH)});
        layout = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Layouts whose pieces are clipped by drawable masks
        float shapeLeftX = -0.01F * w;
        float shapeTopY = -0.1F * h;
        // These tenth-based values are shared by all five masked layouts below, so changing one
        // moves points in several layouts at once.
        float sixTenthsH = 0.6F * h;
        float twoTenthsH = 0.2F * h;
        float fourTenthsH = h * 0.4F;
        polygons.add(new PointF[]{new PointF(shapeLeftX, shapeTopY), new PointF(halfW, sixTenthsH),
                new PointF(halfW, twoTenthsH), new PointF(halfW, fourTenthsH)});
        // This polygon is filled slot by slot rather than as a literal array. Slots 0 to 3 are all
        // set before the array is added to the list, so no null vertex reaches the list.
        PointF[] corners = new PointF[4];
        float nearTopY = -0.004F * h;
        corners[0] = new PointF(halfW, nearTopY);
        float fourTenthsW = 0.4F * w;
        corners[1] = new PointF(fourTenthsW, halfH);
        float overRightX = 1.1F * w;
        float tenthH = h * 0.1F;
        corners[2] = new PointF(overRightX, tenthH);
        // fullW and fullH equal w and h exactly, since they are multiplied by 1.0, so points built
        // with them sit on the canvas border.
        float fullW = w * 1.0F;
        float threeTenthsH = h * 0.3F;
        corners[3] = new PointF(fullW, threeTenthsH);
        polygons.add(corners);
        PointF[] lowerCorners = new PointF[4];
        float farLeftX = w * -0.4F;
        lowerCorners[0] = new PointF(farLeftX, halfH);
        float tenthW = w * 0.1F;
        float fullH = h * 1.0F;
        lowerCorners[1] = new PointF(tenthW, fullH);
        float nineTenthsW = w * 0.9F;
        lowerCorners[2] = new PointF(nineTenthsW, sixTenthsH);
        float eightTenthsH = h * 0.8F;
        lowerCorners[3] = new PointF(halfW, eightTenthsH);
        polygons.add(lowerCorners);
        float sixTenthsW = w * 0.6F;
        polygons.add(new PointF[]{new PointF(sixTenthsW, halfH), new PointF(fourTenthsW, fullH), new PointF(overRightX, sixTenthsH),
                new PointF(fullW, eightTenthsH)});
        layout = new PolygonGroup(polygons);
        // The masks go into the new group's own entries list after it is constructed, so the
        // PolygonGroup constructor sees only the polygons. Each CellMask pairs one index from 0 to
        // 3, matching the four polygons added above, with the heart1 drawable.
        ArrayList masks = layout.entries;
        masks.add(new CellMask(0, R.drawable.heart1));
        masks.add(new CellMask(1, R.drawable.heart1));
        masks.add(new CellMask(2, R.drawable.heart1));
        masks.add(new CellMask(3, R.drawable.heart1));
        // The heart layout is added to groups directly, not through addAndCreateList, so a fresh
        // list has to be made by hand on the next lines before more points are added.
        this.groups.add(layout);
        new ArrayList<>();
        polygons = new ArrayList<>();
        // Hexagon layout. Its cells again run past the canvas, for example to y -0.04h (-40 when h
        // is 1000) and out to overRightX.
        polygons.add(new PointF[]{new PointF(tenthW, -0.04F * h), new PointF(tenthW, sixTenthsH), new PointF(halfW, twoTenthsH),
                new PointF(halfW, fourTenthsH)});
        polygons.add(new PointF[]{new PointF(sixTenthsW, threeTenthsH), new PointF(fourTenthsW, halfH), new PointF(overRightX, tenthH),
                new PointF(fullW, threeTenthsH)});
        polygons.add(new PointF[]{new PointF(tenthW, eightTenthsH), new PointF(tenthW, fullH), new PointF(halfW, sixTenthsH),
                new PointF(halfW, eightTenthsH)});
        polygons.add(new PointF[]{new PointF(sixTenthsW, eightTenthsH), new PointF(fourTenthsW, fullH), new PointF(overRightX, sixTenthsH), new PointF(fullW, eightTenthsH)});
        layout = new PolygonGroup(polygons);
        masks = layout.entries;
        masks.add(new CellMask(0, R.drawable.mask_hexagon2));
        masks.add(new CellMask(1, R.drawable.mask_hexagon2));
        masks.add(new CellMask(2, R.drawable.mask_hexagon2));
        masks.add(new CellMask(3, R.drawable.mask_hexagon2));
        // addAndCreateList adds the hexagon layout to groups, so it comes after the heart layout.
        // The masks must be set before this call, because the layout is already in groups once the
        // call returns.
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Star layout. Its four polygons use the same vertex values as the heart layout, and only
        // the drawable differs. Each layout creates its own PointF objects, so editing one set of
        // points does not move the other.
        polygons.add(new PointF[]{new PointF(shapeLeftX, shapeTopY), new PointF(halfW, sixTenthsH), new PointF(halfW, twoTenthsH),
                new PointF(halfW, fourTenthsH)});
        polygons.add(new PointF[]{new PointF(halfW, nearTopY), new PointF(fourTenthsW, halfH), new PointF(overRightX, tenthH),
                new PointF(fullW, threeTenthsH)});
        polygons.add(new PointF[]{new PointF(farLeftX, halfH), new PointF(tenthW, fullH), new PointF(nineTenthsW, sixTenthsH),
                new PointF(halfW, eightTenthsH)});
        polygons.add(new PointF[]{new PointF(sixTenthsW, halfH), new PointF(fourTenthsW, fullH), new PointF(overRightX, sixTenthsH),
                new PointF(fullW, eightTenthsH)});
        layout = new PolygonGroup(polygons);
        masks = layout.entries;
        masks.add(new CellMask(0, R.drawable.star));
        masks.add(new CellMask(1, R.drawable.star));
        masks.add(new CellMask(2, R.drawable.star));
        masks.add(new CellMask(3, R.drawable.star));
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Letter layout. Its x values all stay between 0 and w (twentiethW is 50 when w is 1000),
        // though shapeTopY still places one point above y 0.
        float twentiethW = 0.05F * w;
        polygons.add(new PointF[]{new PointF(twentiethW, shapeTopY), new PointF(twentiethW, sixTenthsH), new PointF(halfW, twoTenthsH),
                new PointF(halfW, fourTenthsH)});
        polygons.add(new PointF[]{new PointF(sixTenthsW, threeTenthsH), new PointF(fourTenthsW, halfH), new PointF(fullW, tenthH),
                new PointF(fullW, threeTenthsH)});
        polygons.add(new PointF[]{new PointF(tenthW, eightTenthsH), new PointF(tenthW, fullH), new PointF(halfW, sixTenthsH),
                new PointF(halfW, eightTenthsH)});
        polygons.add(new PointF[]{new PointF(w * 0.55F, eightTenthsH), new PointF(0.45F * w, fullH), new PointF(fullW, sixTenthsH),
                new PointF(fullW, eightTenthsH)});
        layout = new PolygonGroup(polygons);
        masks = layout.entries;
        // Here each index gets its own drawable, so reordering the polygons above would pair them
        // with different masks.
        masks.add(new CellMask(0, R.drawable.lette_l2));
        masks.add(new CellMask(1, R.drawable.circle));
        masks.add(new CellMask(2, R.drawable.letter_v2));
        masks.add(new CellMask(3, R.drawable.letter_e2));
        polygons = PolygonListFactory.addAndCreateList(this.groups, layout);
        // Circle layout. It follows the hexagon one, except that the first cell starts at -0.05h
        // instead of -0.04h and the second cell's first point is at nineTenthsW instead of
        // sixTenthsW. All four cells get the circle drawable.
        polygons.add(new PointF[]{new PointF(tenthW, -0.05F * h), new PointF(tenthW, sixTenthsH), new PointF(halfW, twoTenthsH),
                new PointF(halfW, fourTenthsH)});
        polygons.add(new PointF[]{new PointF(nineTenthsW, threeTenthsH), new PointF(fourTenthsW, halfH), new PointF(overRightX, tenthH),
                new PointF(fullW, threeTenthsH)});
        polygons.add(new PointF[]{new PointF(tenthW, eightTenthsH), new PointF(tenthW, fullH), new PointF(halfW, sixTenthsH),
                new PointF(halfW, eightTenthsH)});
        polygons.add(new PointF[]{new PointF(sixTenthsW, eightTenthsH), new PointF(fourTenthsW, fullH), new PointF(overRightX, sixTenthsH), new PointF(fullW, eightTenthsH)});
        layout = new PolygonGroup(polygons);
        masks = layout.entries;
        masks.add(new CellMask(0, R.drawable.circle));
        masks.add(new CellMask(1, R.drawable.circle));
        masks.add(new CellMask(2, R.drawable.circle));
        masks.add(new CellMask(3, R.drawable.circle));
        // The last layout is added directly, with no addAndCreateList, so no empty list is left
        // open after the constructor.
        this.groups.add(layout);
    }
}
