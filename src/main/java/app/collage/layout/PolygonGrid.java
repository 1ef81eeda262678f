/*
 * Builds nine collage layouts, each splitting a width-by-height canvas into nine four-cornered
 * cells given in absolute pixel coordinates. Every cut position is a fixed fraction of the width
 * or height. Each cut is computed once as a float and reused by every cell that touches it, so
 * neighbouring cells share identical edge values. Each layout's cells go into a list, which is
 * wrapped in a PolygonGroup. That group is stored in the inherited groups list before the next
 * layout's cells are added to a fresh list.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;

import util.PolygonListFactory;

// Collage layouts made of nine cells each, in different arrangements.
public final class PolygonGrid extends CollageLayout {
    /**
     * Takes the canvas size in pixels, and neither value is checked. A width of 0 puts every x at
     * 0, collapsing all cells to zero width, and a negative size mirrors the cells past the
     * origin. Both ints become floats once, so every later cut is a float product such as 0.25f *
     * 400 = 100.
     */
    public PolygonGrid(int width, int height) {
        // Replaces whatever groups list was held before with a new empty one, ready for the groups
        // built below.
        this.groups = new ArrayList();
        float h = height;
        float w = width;
        // Quarter and three-quarter cuts. For a 400 by 800 canvas they are x = 100 and 300, and y
        // = 200 and 600.
        float quarterHeight = h * 0.25f;
        float quarterWidth = 0.25f * w;
        float threeQuarterWidth = w * 0.75f;
        float threeQuarterHeight = 0.75f * h;
        // First layout: a ring of eight cells around one central cell. With the 400 by 800
        // example, the corner cells are 100 by 200, the top and bottom middle cells 200 by 200,
        // and the side cells 100 by 400.
        ArrayList polygons = new ArrayList();
        // Each cell is a PointF array of four corners. The starting corner and the direction of
        // travel differ from cell to cell, so the order of a cell's points does not tell which
        // corner comes first.
        polygons.add(new PointF[]{new PointF(0.0f, quarterHeight), new PointF(0.0f, 0.0f), new PointF(quarterWidth, 0.0f), new PointF(quarterWidth, quarterHeight)});
        polygons.add(new PointF[]{new PointF(quarterWidth, quarterHeight), new PointF(threeQuarterWidth, quarterHeight), new PointF(threeQuarterWidth, 0.0f), new PointF(quarterWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(threeQuarterWidth, 0.0f), new PointF(w, 0.0f), new PointF(w, quarterHeight), new PointF(threeQuarterWidth, quarterHeight)});
        polygons.add(new PointF[]{new PointF(0.0f, threeQuarterHeight), new PointF(0.0f, quarterHeight), new PointF(quarterWidth, quarterHeight), new PointF(quarterWidth, threeQuarterHeight)});
        polygons.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, threeQuarterHeight), new PointF(quarterWidth, threeQuarterHeight), new PointF(quarterWidth, h)});
        polygons.add(new PointF[]{new PointF(quarterWidth, threeQuarterHeight), new PointF(threeQuarterWidth, threeQuarterHeight), new PointF(threeQuarterWidth, h), new PointF(quarterWidth, h)});
        polygons.add(new PointF[]{new PointF(threeQuarterWidth, threeQuarterHeight), new PointF(w, threeQuarterHeight), new PointF(w, h), new PointF(threeQuarterWidth, h)});
        polygons.add(new PointF[]{new PointF(threeQuarterWidth, threeQuarterHeight), new PointF(threeQuarterWidth, quarterHeight), new PointF(w, quarterHeight), new PointF(w, threeQuarterHeight)});
        // The central cell, listed last, spans x 100..300 and y 200..600 in the example, half the
        // width by half the height and so a quarter of the canvas area.
        polygons.add(new PointF[]{new PointF(threeQuarterWidth, threeQuarterHeight), new PointF(threeQuarterWidth, quarterHeight), new PointF(quarterWidth, quarterHeight), new PointF(quarterWidth, threeQuarterHeight)});
        // Every layout ends the same way: its nine cells become one PolygonGroup, and the next
        // layout's cells go to the list returned by the factory call.
        PolygonGroup group = new PolygonGroup(polygons);
        // Stores the finished group and hands back a fresh list for the next one.
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // The second layout lists its cells in the same order as the first but cuts at thirds,
        // giving an even three-by-three grid. For a 300-wide canvas, thirdWidth is about 100 and
        // twoThirdsWidth about 200. Because 0.3333333f and 0.6666667f are float approximations,
        // these products can be off by a tiny fraction of a pixel.
        float thirdHeight = h * 0.3333333f;
        float thirdWidth = 0.3333333f * w;
        float twoThirdsWidth = w * 0.6666667f;
        float twoThirdsHeight = 0.6666667f * h;
        polygons.add(new PointF[]{new PointF(0.0f, thirdHeight), new PointF(0.0f, 0.0f), new PointF(thirdWidth, 0.0f), new PointF(thirdWidth, thirdHeight)});
        polygons.add(new PointF[]{new PointF(thirdWidth, thirdHeight), new PointF(twoThirdsWidth, thirdHeight), new PointF(twoThirdsWidth, 0.0f), new PointF(thirdWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, 0.0f), new PointF(w, 0.0f), new PointF(w, thirdHeight), new PointF(twoThirdsWidth, thirdHeight)});
        polygons.add(new PointF[]{new PointF(0.0f, twoThirdsHeight), new PointF(0.0f, thirdHeight), new PointF(thirdWidth, thirdHeight), new PointF(thirdWidth, twoThirdsHeight)});
        polygons.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsHeight), new PointF(thirdWidth, twoThirdsHeight), new PointF(thirdWidth, h)});
        polygons.add(new PointF[]{new PointF(thirdWidth, twoThirdsHeight), new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(twoThirdsWidth, h), new PointF(thirdWidth, h)});
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(w, twoThirdsHeight), new PointF(w, h), new PointF(twoThirdsWidth, h)});
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(twoThirdsWidth, thirdHeight), new PointF(w, thirdHeight), new PointF(w, twoThirdsHeight)});
        // Centre cell of the three-by-three grid, again listed last as in the first layout.
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(twoThirdsWidth, thirdHeight), new PointF(thirdWidth, thirdHeight), new PointF(thirdWidth, twoThirdsHeight)});
        group = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // Half cuts are added here. Like the quarter and third values above, they are reused by
        // the later layouts.
        float halfWidth = w * 0.5f;
        float halfHeight = h * 0.5f;
        // Third layout: the top three quarters of the height form two equal columns split at
        // halfWidth. Each column is cut into three rows a quarter of the height tall, giving six
        // cells listed top to bottom in left-right pairs.
        polygons.add(new PointF[]{new PointF(0.0f, quarterHeight), new PointF(0.0f, 0.0f), new PointF(halfWidth, 0.0f), new PointF(halfWidth, quarterHeight)});
        polygons.add(new PointF[]{new PointF(halfWidth, 0.0f), new PointF(w, 0.0f), new PointF(w, quarterHeight), new PointF(halfWidth, quarterHeight)});
        polygons.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, quarterHeight), new PointF(halfWidth, quarterHeight), new PointF(halfWidth, halfHeight)});
        polygons.add(new PointF[]{new PointF(halfWidth, halfHeight), new PointF(halfWidth, quarterHeight), new PointF(w, quarterHeight), new PointF(w, halfHeight)});
        polygons.add(new PointF[]{new PointF(0.0f, threeQuarterHeight), new PointF(0.0f, halfHeight), new PointF(halfWidth, halfHeight), new PointF(halfWidth, threeQuarterHeight)});
        polygons.add(new PointF[]{new PointF(halfWidth, threeQuarterHeight), new PointF(halfWidth, halfHeight), new PointF(w, halfHeight), new PointF(w, threeQuarterHeight)});
        // The bottom quarter is split into three thirds of the width, so this strip uses third
        // cuts while the rows above use half cuts. For a 300 by 400 canvas, the strip spans y
        // 300..400 in cells about 100 wide.
        polygons.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, threeQuarterHeight), new PointF(thirdWidth, threeQuarterHeight), new PointF(thirdWidth, h)});
        polygons.add(new PointF[]{new PointF(thirdWidth, h), new PointF(twoThirdsWidth, h), new PointF(twoThirdsWidth, threeQuarterHeight), new PointF(thirdWidth, threeQuarterHeight)});
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, h), new PointF(twoThirdsWidth, threeQuarterHeight), new PointF(w, threeQuarterHeight), new PointF(w, h)});
        group = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // Eighth cuts let the fourth layout stagger cell edges. For an 800 by 800 canvas they are
        // 300 and 500, beside the quarter cuts at 200 and 600.
        float threeEighthsHeight = h * 0.375f;
        float threeEighthsWidth = w * 0.375f;
        float fiveEighthsWidth = w * 0.625f;
        float fiveEighthsHeight = h * 0.625f;
        // Fourth layout: a pinwheel around a central square, where each side of the square carries
        // two cells of unequal length. Each corner of the canvas falls inside one of those cells.
        // In the 800 by 800 example, the left column is cut at y 300, so both of its cells are 200
        // by 300, and the lower one ends at y 600.
        polygons.add(new PointF[]{new PointF(0.0f, threeEighthsHeight), new PointF(0.0f, 0.0f), new PointF(quarterWidth, 0.0f), new PointF(quarterWidth, threeEighthsHeight)});
        polygons.add(new PointF[]{new PointF(0.0f, threeQuarterHeight), new PointF(0.0f, threeEighthsHeight), new PointF(quarterWidth, threeEighthsHeight), new PointF(quarterWidth, threeQuarterHeight)});
        // The first bottom cell runs from x 0 to 300, covering the bottom-left corner below the
        // left column. The next bottom cell continues from 300 to 600.
        polygons.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, threeQuarterHeight), new PointF(threeEighthsWidth, threeQuarterHeight), new PointF(threeEighthsWidth, h)});
        // The top strip starts at quarterWidth, since the top-left corner already lies in the left
        // column. It is cut at fiveEighthsWidth, and its second cell runs on to the right edge,
        // covering the top-right corner.
        polygons.add(new PointF[]{new PointF(quarterWidth, quarterHeight), new PointF(fiveEighthsWidth, quarterHeight), new PointF(fiveEighthsWidth, 0.0f), new PointF(quarterWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(fiveEighthsWidth, quarterHeight), new PointF(w, quarterHeight), new PointF(w, 0.0f), new PointF(fiveEighthsWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(threeEighthsWidth, threeQuarterHeight), new PointF(threeQuarterWidth, threeQuarterHeight), new PointF(threeQuarterWidth, h), new PointF(threeEighthsWidth, h)});
        // The central square spans quarterWidth..threeQuarterWidth by
        // quarterHeight..threeQuarterHeight, 400 by 400 in the example. The two right-hand cells
        // after it split the right column at fiveEighthsHeight, and the lower one reaches the
        // bottom-right corner.
        polygons.add(new PointF[]{new PointF(quarterWidth, threeQuarterHeight), new PointF(quarterWidth, quarterHeight), new PointF(threeQuarterWidth, quarterHeight), new PointF(threeQuarterWidth, threeQuarterHeight)});
        polygons.add(new PointF[]{new PointF(w, quarterHeight), new PointF(threeQuarterWidth, quarterHeight), new PointF(threeQuarterWidth, fiveEighthsHeight), new PointF(w, fiveEighthsHeight)});
        polygons.add(new PointF[]{new PointF(threeQuarterWidth, h), new PointF(w, h), new PointF(w, fiveEighthsHeight), new PointF(threeQuarterWidth, fiveEighthsHeight)});
        group = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // Fifth layout: a left strip a quarter of the width wide runs from thirdHeight to the
        // bottom, under a top-left cell a third of the width wide. A wide cell fills the rest of
        // the top third. For a 400 by 300 canvas, the strip is 100 by 200, the top-left cell about
        // 133 by 100, and the top-right cell about 267 by 100.
        polygons.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, thirdHeight), new PointF(quarterWidth, thirdHeight), new PointF(quarterWidth, h)});
        polygons.add(new PointF[]{new PointF(0.0f, thirdHeight), new PointF(0.0f, 0.0f), new PointF(thirdWidth, 0.0f), new PointF(thirdWidth, thirdHeight)});
        polygons.add(new PointF[]{new PointF(thirdWidth, thirdHeight), new PointF(w, thirdHeight), new PointF(w, 0.0f), new PointF(thirdWidth, 0.0f)});
        // The area right of the strip and below thirdHeight is cut into two rows at
        // twoThirdsHeight. It is also cut into three columns at halfWidth and threeQuarterWidth,
        // so each of these six cells is a quarter of the width wide.
        polygons.add(new PointF[]{new PointF(quarterWidth, thirdHeight), new PointF(halfWidth, thirdHeight), new PointF(halfWidth, twoThirdsHeight), new PointF(quarterWidth, twoThirdsHeight)});
        polygons.add(new PointF[]{new PointF(halfWidth, twoThirdsHeight), new PointF(halfWidth, thirdHeight), new PointF(threeQuarterWidth, thirdHeight), new PointF(threeQuarterWidth, twoThirdsHeight)});
        polygons.add(new PointF[]{new PointF(threeQuarterWidth, twoThirdsHeight), new PointF(threeQuarterWidth, thirdHeight), new PointF(w, thirdHeight), new PointF(w, twoThirdsHeight)});
        polygons.add(new PointF[]{new PointF(quarterWidth, h), new PointF(halfWidth, h), new PointF(halfWidth, twoThirdsHeight), new PointF(quarterWidth, twoThirdsHeight)});
        polygons.add(new PointF[]{new PointF(halfWidth, h), new PointF(threeQuarterWidth, h), new PointF(threeQuarterWidth, twoThirdsHeight), new PointF(halfWidth, twoThirdsHeight)});
        polygons.add(new PointF[]{new PointF(threeQuarterWidth, h), new PointF(w, h), new PointF(w, twoThirdsHeight), new PointF(threeQuarterWidth, twoThirdsHeight)});
        group = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // Sixth layout: the top half holds two rows, each a quarter of the height tall and each
        // cut into thirds of the width, giving six cells in row order.
        polygons.add(new PointF[]{new PointF(0.0f, quarterHeight), new PointF(0.0f, 0.0f), new PointF(thirdWidth, 0.0f), new PointF(thirdWidth, quarterHeight)});
        polygons.add(new PointF[]{new PointF(thirdWidth, 0.0f), new PointF(twoThirdsWidth, 0.0f), new PointF(twoThirdsWidth, quarterHeight), new PointF(thirdWidth, quarterHeight)});
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, quarterHeight), new PointF(twoThirdsWidth, 0.0f), new PointF(w, 0.0f), new PointF(w, quarterHeight)});
        polygons.add(new PointF[]{new PointF(0.0f, halfHeight), new PointF(0.0f, quarterHeight), new PointF(thirdWidth, quarterHeight), new PointF(thirdWidth, halfHeight)});
        polygons.add(new PointF[]{new PointF(thirdWidth, halfHeight), new PointF(twoThirdsWidth, halfHeight), new PointF(twoThirdsWidth, quarterHeight), new PointF(thirdWidth, quarterHeight)});
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, halfHeight), new PointF(w, halfHeight), new PointF(w, quarterHeight), new PointF(twoThirdsWidth, quarterHeight)});
        // The bottom half is one large cell two thirds of the width wide, beside a right column
        // cut at threeQuarterHeight into two cells. For a 300 by 400 canvas, the large cell is
        // about 200 by 200 and each right cell about 100 by 100.
        polygons.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, halfHeight), new PointF(twoThirdsWidth, halfHeight), new PointF(twoThirdsWidth, h)});
        polygons.add(new PointF[]{new PointF(w, halfHeight), new PointF(twoThirdsWidth, halfHeight), new PointF(twoThirdsWidth, threeQuarterHeight), new PointF(w, threeQuarterHeight)});
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, h), new PointF(twoThirdsWidth, threeQuarterHeight), new PointF(w, threeQuarterHeight), new PointF(w, h)});
        group = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // Fifth cuts appear only in the seventh layout.
        float fifthWidth = 0.2f * w;
        float twoFifthsWidth = 0.4f * w;
        float threeFifthsWidth = 0.6f * w;
        float fourFifthsWidth = 0.8f * w;
        // Seventh layout: a full-height strip one fifth wide on the left, then four columns a
        // fifth wide, each split at halfHeight. For a 500 by 400 canvas, the strip is 100 by 400
        // and the other eight cells are 100 by 200. The four top cells come first, left to right,
        // then the four bottom cells.
        polygons.add(new PointF[]{new PointF(0.0f, 0.0f), new PointF(0.0f, h), new PointF(fifthWidth, h), new PointF(fifthWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(twoFifthsWidth, 0.0f), new PointF(fifthWidth, 0.0f), new PointF(fifthWidth, halfHeight), new PointF(twoFifthsWidth, halfHeight)});
        polygons.add(new PointF[]{new PointF(threeFifthsWidth, 0.0f), new PointF(twoFifthsWidth, 0.0f), new PointF(twoFifthsWidth, halfHeight), new PointF(threeFifthsWidth, halfHeight)});
        polygons.add(new PointF[]{new PointF(fourFifthsWidth, 0.0f), new PointF(threeFifthsWidth, 0.0f), new PointF(threeFifthsWidth, halfHeight), new PointF(fourFifthsWidth, halfHeight)});
        polygons.add(new PointF[]{new PointF(fourFifthsWidth, 0.0f), new PointF(w, 0.0f), new PointF(w, halfHeight), new PointF(fourFifthsWidth, halfHeight)});
        polygons.add(new PointF[]{new PointF(fifthWidth, h), new PointF(twoFifthsWidth, h), new PointF(twoFifthsWidth, halfHeight), new PointF(fifthWidth, halfHeight)});
        polygons.add(new PointF[]{new PointF(twoFifthsWidth, h), new PointF(threeFifthsWidth, h), new PointF(threeFifthsWidth, halfHeight), new PointF(twoFifthsWidth, halfHeight)});
        polygons.add(new PointF[]{new PointF(threeFifthsWidth, h), new PointF(fourFifthsWidth, h), new PointF(fourFifthsWidth, halfHeight), new PointF(threeFifthsWidth, halfHeight)});
        polygons.add(new PointF[]{new PointF(fourFifthsWidth, h), new PointF(w, h), new PointF(w, halfHeight), new PointF(fourFifthsWidth, halfHeight)});
        group = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // Eighth layout: three rows cut at thirdHeight and twoThirdsHeight, holding four, two and
        // three cells. Cell widths therefore step from a quarter to a half to a third of the
        // width.
        polygons.add(new PointF[]{new PointF(0.0f, thirdHeight), new PointF(0.0f, 0.0f), new PointF(quarterWidth, 0.0f), new PointF(quarterWidth, thirdHeight)});
        polygons.add(new PointF[]{new PointF(quarterWidth, thirdHeight), new PointF(halfWidth, thirdHeight), new PointF(halfWidth, 0.0f), new PointF(quarterWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(halfWidth, thirdHeight), new PointF(threeQuarterWidth, thirdHeight), new PointF(threeQuarterWidth, 0.0f), new PointF(halfWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(threeQuarterWidth, thirdHeight), new PointF(w, thirdHeight), new PointF(w, 0.0f), new PointF(threeQuarterWidth, 0.0f)});
        // The middle row is two halves. For a 400 by 300 canvas each is 200 by 100, and the bottom
        // row below holds three cells about 133 wide.
        polygons.add(new PointF[]{new PointF(0.0f, twoThirdsHeight), new PointF(0.0f, thirdHeight), new PointF(halfWidth, thirdHeight), new PointF(halfWidth, twoThirdsHeight)});
        polygons.add(new PointF[]{new PointF(halfWidth, twoThirdsHeight), new PointF(w, twoThirdsHeight), new PointF(w, thirdHeight), new PointF(halfWidth, thirdHeight)});
        polygons.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsHeight), new PointF(thirdWidth, twoThirdsHeight), new PointF(thirdWidth, h)});
        polygons.add(new PointF[]{new PointF(thirdWidth, h), new PointF(twoThirdsWidth, h), new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(thirdWidth, twoThirdsHeight)});
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, h), new PointF(w, h), new PointF(w, twoThirdsHeight), new PointF(twoThirdsWidth, twoThirdsHeight)});
        group = new PolygonGroup(polygons);
        polygons = PolygonListFactory.addAndCreateList(this.groups, group);
        // Ninth layout: it keeps the eighth layout's top row of four quarter-width cells but swaps
        // the other two rows. The middle row is now thirds and the bottom row halves, so the
        // counts run four, three, two.
        polygons.add(new PointF[]{new PointF(0.0f, thirdHeight), new PointF(0.0f, 0.0f), new PointF(quarterWidth, 0.0f), new PointF(quarterWidth, thirdHeight)});
        polygons.add(new PointF[]{new PointF(quarterWidth, thirdHeight), new PointF(halfWidth, thirdHeight), new PointF(halfWidth, 0.0f), new PointF(quarterWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(halfWidth, thirdHeight), new PointF(threeQuarterWidth, thirdHeight), new PointF(threeQuarterWidth, 0.0f), new PointF(halfWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(threeQuarterWidth, thirdHeight), new PointF(w, thirdHeight), new PointF(w, 0.0f), new PointF(threeQuarterWidth, 0.0f)});
        polygons.add(new PointF[]{new PointF(0.0f, twoThirdsHeight), new PointF(0.0f, thirdHeight), new PointF(thirdWidth, thirdHeight), new PointF(thirdWidth, twoThirdsHeight)});
        polygons.add(new PointF[]{new PointF(thirdWidth, twoThirdsHeight), new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(twoThirdsWidth, thirdHeight), new PointF(thirdWidth, thirdHeight)});
        polygons.add(new PointF[]{new PointF(twoThirdsWidth, twoThirdsHeight), new PointF(w, twoThirdsHeight), new PointF(w, thirdHeight), new PointF(twoThirdsWidth, thirdHeight)});
        // Bottom row: two cells meeting at halfWidth. For a 400 by 300 canvas each is 200 by 100.
        polygons.add(new PointF[]{new PointF(0.0f, h), new PointF(0.0f, twoThirdsHeight), new PointF(halfWidth, twoThirdsHeight), new PointF(halfWidth, h)});
        polygons.add(new PointF[]{new PointF(halfWidth, h), new PointF(w, h), new PointF(w, twoThirdsHeight), new PointF(halfWidth, twoThirdsHeight)});
        group = new PolygonGroup(polygons);
        // The last group needs no further cell list, so it goes straight onto the groups list
        // rather than through the factory call.
        this.groups.add(group);
    }
}
