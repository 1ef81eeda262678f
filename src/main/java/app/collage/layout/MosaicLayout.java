/*
 * Builds sixteen alternative collage layouts for a canvas of the given width and height. Each
 * layout is an ordered set of eight axis-aligned rectangular cells, and each cell is a four-corner
 * PointF array. The constructor first turns the size into a fixed set of fractional cut positions.
 * It then fills one list of cells at a time, wraps it in a PolygonGroup and passes it to
 * PolygonListFactory.addAndCreateList, whose return value receives the next variant's cells.
 * Variants sit in groups in build order, and within each variant the eight cells tile the whole
 * canvas without overlap.
 */
package app.collage.layout;

import android.graphics.PointF;

import util.PolygonListFactory;

import java.util.ArrayList;

/**
 * Mosaic layout: sixteen variants of eight quadrilateral cells each, built with PolygonListFactory.
 */
public final class MosaicLayout extends CollageLayout {

    /**
     * Every coordinate is zero or a scaled width or height, so a zero dimension collapses all
     * cells to zero area. Sizes above about 16.7 million lose precision once converted to float.
     */
    public MosaicLayout(int width, int height) {
        // The inherited groups field is replaced here, so whatever it held before construction is
        // dropped and only the sixteen variants built below remain.
        groups = new ArrayList<>();

        // Holds the cells of the variant currently being built; after each variant it is
        // reassigned to the factory's return value, and the next variant's cells go into that
        // list.
        ArrayList<PointF[]> shapes = new ArrayList<>();

        float h = height;
        float w = width;

        // Each cut position is computed once and reused by every cell that touches it, so
        // neighbouring cells share bit-identical edge coordinates; deriving an edge another way,
        // such as adding two thirds, may not give exactly the same float. For a 1200 by 1600
        // canvas: halfH 800, quarterW 300, halfW 600, quarterH 400.
        float halfH = h * 0.5f;
        float quarterW = w * 0.25f;
        float halfW = w * 0.5f;
        float quarterH = h * 0.25f;
        float threeQuarterH = h * 0.75f;
        float threeQuarterW = w * 0.75f;
        // The thirds use a truncated fraction, so at a width of 1200 thirdW is just under 400 and
        // twoThirdsW just over 800; twoThirdsW is its own product, not twice thirdW.
        float thirdH = h * 0.3333333f;
        float thirdW = w * 0.3333333f;
        float twoThirdsW = w * 0.6666667f;
        float twoThirdsH = h * 0.6666667f;
        // topBandH and bottomBandH add up to the full height, giving top and bottom bands of equal
        // thickness: at a height of 1600 they sit near 466.7 and 1133.3. Only the fourth variant
        // uses them.
        float topBandH = h * 0.2916667f;
        float bottomBandH = h * 0.7083333f;
        // rightColumnX is twice leftColumnX up to rounding of the constants: at a width of 1200
        // they are about 700 and 350. They and lowerRowY (about 933.3 at a height of 1600) appear
        // only in the seventh and eighth variants.
        float rightColumnX = w * 0.5833333f;
        float leftColumnX = w * 0.2916667f;
        float lowerRowY = h * 0.5833333f;

        // Each finished cell list becomes one path; the factory stores it and hands back a fresh list
        shapes.add(new PointF[]{new PointF(0, halfH), new PointF(quarterW, halfH), new PointF(quarterW, 0), new PointF(0, 0)});
        // Corners are listed in differing orders from cell to cell: this one starts at its
        // top-right, the one above at its bottom-left. No fixed starting corner or winding can be
        // assumed when reading these arrays.
        shapes.add(new PointF[]{new PointF(halfW, 0), new PointF(quarterW, 0), new PointF(quarterW, halfH), new PointF(halfW, halfH)});
        shapes.add(new PointF[]{new PointF(w, 0), new PointF(halfW, 0), new PointF(halfW, quarterH), new PointF(w, quarterH)});
        shapes.add(new PointF[]{new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, quarterH), new PointF(halfW, quarterH)});
        shapes.add(new PointF[]{new PointF(0, threeQuarterH), new PointF(0, halfH), new PointF(halfW, halfH), new PointF(halfW, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, threeQuarterH), new PointF(halfW, threeQuarterH), new PointF(halfW, h)});
        shapes.add(new PointF[]{new PointF(halfW, h), new PointF(threeQuarterW, h), new PointF(threeQuarterW, halfH), new PointF(halfW, halfH)});
        shapes.add(new PointF[]{new PointF(threeQuarterW, h), new PointF(w, h), new PointF(w, halfH), new PointF(threeQuarterW, halfH)});
        // First variant: in the top half, the left half splits into two quarter-width columns and
        // the right half into two quarter-height rows. In the bottom half, the left half holds two
        // rows and the right half two quarter-width columns. At 1200 by 1600 the top-left cell
        // spans x 0 to 300 and y 0 to 800.
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Second variant: three cells across the top third, two half-width cells across the middle
        // third and three across the bottom third. At a width of 1200 the middle row splits at
        // 600, the outer rows near 400 and 800.
        shapes.add(new PointF[]{new PointF(0, thirdH), new PointF(0, 0), new PointF(thirdW, 0), new PointF(thirdW, thirdH)});
        shapes.add(new PointF[]{new PointF(thirdW, thirdH), new PointF(twoThirdsW, thirdH), new PointF(twoThirdsW, 0), new PointF(thirdW, 0)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, thirdH), new PointF(w, thirdH), new PointF(w, 0), new PointF(twoThirdsW, 0)});
        shapes.add(new PointF[]{new PointF(0, twoThirdsH), new PointF(0, thirdH), new PointF(halfW, thirdH), new PointF(halfW, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(halfW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(halfW, thirdH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h), new PointF(twoThirdsW, h)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h), new PointF(twoThirdsW, h)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Third variant: the two outer one-third-wide columns each stack three one-third-high
        // cells, and the middle column splits at mid-height. Its bottom cell is added before its
        // top cell, so list order is not top to bottom.
        shapes.add(new PointF[]{new PointF(0, thirdH), new PointF(0, 0), new PointF(thirdW, 0), new PointF(thirdW, thirdH)});
        shapes.add(new PointF[]{new PointF(0, twoThirdsH), new PointF(0, thirdH), new PointF(thirdW, thirdH), new PointF(thirdW, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        shapes.add(new PointF[]{new PointF(thirdW, h), new PointF(thirdW, halfH), new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, h)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, 0), new PointF(thirdW, 0), new PointF(thirdW, halfH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, twoThirdsH), new PointF(twoThirdsW, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(w, thirdH), new PointF(w, 0), new PointF(twoThirdsW, 0), new PointF(twoThirdsW, thirdH)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Fourth variant, the only one using the band heights. The top band holds two
        // quarter-width cells and one half-width cell. Two half-width cells fill the tall middle
        // band. The bottom band mirrors the top row: one half-width cell, then two quarter-width
        // cells.
        shapes.add(new PointF[]{new PointF(0, topBandH), new PointF(quarterW, topBandH), new PointF(quarterW, 0), new PointF(0, 0)});
        shapes.add(new PointF[]{new PointF(quarterW, topBandH), new PointF(halfW, topBandH), new PointF(halfW, 0), new PointF(quarterW, 0)});
        shapes.add(new PointF[]{new PointF(w, 0), new PointF(halfW, 0), new PointF(halfW, topBandH), new PointF(w, topBandH)});
        shapes.add(new PointF[]{new PointF(0, bottomBandH), new PointF(halfW, bottomBandH), new PointF(halfW, topBandH), new PointF(0, topBandH)});
        shapes.add(new PointF[]{new PointF(halfW, bottomBandH), new PointF(halfW, topBandH), new PointF(w, topBandH), new PointF(w, bottomBandH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, bottomBandH), new PointF(halfW, bottomBandH), new PointF(halfW, h)});
        shapes.add(new PointF[]{new PointF(halfW, h), new PointF(threeQuarterW, h), new PointF(threeQuarterW, bottomBandH), new PointF(halfW, bottomBandH)});
        shapes.add(new PointF[]{new PointF(threeQuarterW, h), new PointF(threeQuarterW, bottomBandH), new PointF(w, bottomBandH), new PointF(w, h)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Fifth variant: four quarter-width columns, each split in two. The break alternates from
        // left to right between quarter height and three-quarter height, giving a staggered brick
        // pattern.
        shapes.add(new PointF[]{new PointF(0, quarterH), new PointF(0, 0), new PointF(quarterW, 0), new PointF(quarterW, quarterH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(quarterW, h), new PointF(quarterW, quarterH), new PointF(0, quarterH)});
        shapes.add(new PointF[]{new PointF(quarterW, threeQuarterH), new PointF(halfW, threeQuarterH), new PointF(halfW, 0), new PointF(quarterW, 0)});
        shapes.add(new PointF[]{new PointF(quarterW, h), new PointF(quarterW, threeQuarterH), new PointF(halfW, threeQuarterH), new PointF(halfW, h)});
        shapes.add(new PointF[]{new PointF(halfW, h), new PointF(threeQuarterW, h), new PointF(threeQuarterW, quarterH), new PointF(halfW, quarterH)});
        shapes.add(new PointF[]{new PointF(halfW, quarterH), new PointF(halfW, 0), new PointF(threeQuarterW, 0), new PointF(threeQuarterW, quarterH)});
        shapes.add(new PointF[]{new PointF(threeQuarterW, h), new PointF(w, h), new PointF(w, threeQuarterH), new PointF(threeQuarterW, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(w, threeQuarterH), new PointF(w, 0), new PointF(threeQuarterW, 0), new PointF(threeQuarterW, threeQuarterH)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Sixth variant: a plain four-by-two grid of quarter-width columns split at half height;
        // at 1200 by 1600 every cell is 300 by 800.
        shapes.add(new PointF[]{new PointF(0, halfH), new PointF(0, 0), new PointF(quarterW, 0), new PointF(quarterW, halfH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(quarterW, h), new PointF(quarterW, halfH), new PointF(0, halfH)});
        shapes.add(new PointF[]{new PointF(quarterW, halfH), new PointF(halfW, halfH), new PointF(halfW, 0), new PointF(quarterW, 0)});
        shapes.add(new PointF[]{new PointF(quarterW, h), new PointF(quarterW, halfH), new PointF(halfW, halfH), new PointF(halfW, h)});
        shapes.add(new PointF[]{new PointF(halfW, h), new PointF(threeQuarterW, h), new PointF(threeQuarterW, halfH), new PointF(halfW, halfH)});
        shapes.add(new PointF[]{new PointF(halfW, halfH), new PointF(halfW, 0), new PointF(threeQuarterW, 0), new PointF(threeQuarterW, halfH)});
        shapes.add(new PointF[]{new PointF(threeQuarterW, h), new PointF(w, h), new PointF(w, halfH), new PointF(threeQuarterW, halfH)});
        shapes.add(new PointF[]{new PointF(w, halfH), new PointF(w, 0), new PointF(threeQuarterW, 0), new PointF(threeQuarterW, halfH)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Seventh variant: one wide cell covers the top half of the area left of rightColumnX. The
        // bottom half of that area is a two-by-two grid split at leftColumnX and three-quarter
        // height. The strip right of rightColumnX, about 500 wide at a width of 1200, holds three
        // one-third-high cells.
        shapes.add(new PointF[]{new PointF(0, halfH), new PointF(0, 0), new PointF(rightColumnX, 0), new PointF(rightColumnX, halfH)});
        shapes.add(new PointF[]{new PointF(0, threeQuarterH), new PointF(0, halfH), new PointF(leftColumnX, halfH), new PointF(leftColumnX, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(leftColumnX, threeQuarterH), new PointF(leftColumnX, halfH), new PointF(rightColumnX, halfH), new PointF(rightColumnX, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, threeQuarterH), new PointF(leftColumnX, threeQuarterH), new PointF(leftColumnX, h)});
        shapes.add(new PointF[]{new PointF(leftColumnX, h), new PointF(leftColumnX, threeQuarterH), new PointF(rightColumnX, threeQuarterH), new PointF(rightColumnX, h)});
        shapes.add(new PointF[]{new PointF(rightColumnX, 0), new PointF(w, 0), new PointF(w, thirdH), new PointF(rightColumnX, thirdH)});
        shapes.add(new PointF[]{new PointF(w, thirdH), new PointF(rightColumnX, thirdH), new PointF(rightColumnX, twoThirdsH), new PointF(w, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(rightColumnX, h), new PointF(rightColumnX, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Eighth variant: the right strip again holds three one-third-high cells. The left area
        // has two cells above quarter height, two between quarter height and lowerRowY, and one
        // wide cell below lowerRowY. That wide cell is sixth in the list, ahead of the two
        // middle-band cells.
        shapes.add(new PointF[]{new PointF(0, quarterH), new PointF(0, 0), new PointF(leftColumnX, 0), new PointF(leftColumnX, quarterH)});
        shapes.add(new PointF[]{new PointF(leftColumnX, quarterH), new PointF(leftColumnX, 0), new PointF(rightColumnX, 0), new PointF(rightColumnX, quarterH)});
        shapes.add(new PointF[]{new PointF(rightColumnX, 0), new PointF(w, 0), new PointF(w, thirdH), new PointF(rightColumnX, thirdH)});
        shapes.add(new PointF[]{new PointF(w, thirdH), new PointF(rightColumnX, thirdH), new PointF(rightColumnX, twoThirdsH), new PointF(w, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(rightColumnX, h), new PointF(rightColumnX, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, lowerRowY), new PointF(rightColumnX, lowerRowY), new PointF(rightColumnX, h)});
        shapes.add(new PointF[]{new PointF(leftColumnX, quarterH), new PointF(leftColumnX, lowerRowY), new PointF(0, lowerRowY), new PointF(0, quarterH)});
        shapes.add(new PointF[]{new PointF(leftColumnX, lowerRowY), new PointF(leftColumnX, quarterH), new PointF(rightColumnX, quarterH), new PointF(rightColumnX, lowerRowY)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Ninth variant: the right third is a column of four quarter-height cells, and the top
        // quarter of the left two-thirds splits into two one-third-width cells. Below that, two
        // wide cells meet at two-thirds height. The first four list entries are the right column,
        // so list order starts on the right.
        shapes.add(new PointF[]{new PointF(twoThirdsW, 0), new PointF(w, 0), new PointF(w, quarterH), new PointF(twoThirdsW, quarterH)});
        shapes.add(new PointF[]{new PointF(w, quarterH), new PointF(twoThirdsW, quarterH), new PointF(twoThirdsW, halfH), new PointF(w, halfH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, threeQuarterH), new PointF(twoThirdsW, halfH), new PointF(w, halfH), new PointF(w, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, threeQuarterH), new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, quarterH), new PointF(thirdW, quarterH), new PointF(thirdW, 0), new PointF(twoThirdsW, 0)});
        shapes.add(new PointF[]{new PointF(0, quarterH), new PointF(0, 0), new PointF(thirdW, 0), new PointF(thirdW, quarterH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, twoThirdsH), new PointF(twoThirdsW, twoThirdsH), new PointF(twoThirdsW, h)});
        shapes.add(new PointF[]{new PointF(0, twoThirdsH), new PointF(0, quarterH), new PointF(twoThirdsW, quarterH), new PointF(twoThirdsW, twoThirdsH)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Ninth variant's sibling: the top quarter band and the band from quarter to half height
        // each hold three one-third-width cells. The bottom half splits into a two-thirds-width
        // cell and a one-third-width cell. At a height of 1600 the upper bands end at 400 and 800.
        shapes.add(new PointF[]{new PointF(twoThirdsW, 0), new PointF(w, 0), new PointF(w, quarterH), new PointF(twoThirdsW, quarterH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, quarterH), new PointF(thirdW, quarterH), new PointF(thirdW, 0), new PointF(twoThirdsW, 0)});
        shapes.add(new PointF[]{new PointF(0, quarterH), new PointF(0, 0), new PointF(thirdW, 0), new PointF(thirdW, quarterH)});
        shapes.add(new PointF[]{new PointF(0, halfH), new PointF(0, quarterH), new PointF(thirdW, quarterH), new PointF(thirdW, halfH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, quarterH), new PointF(thirdW, quarterH), new PointF(thirdW, halfH)});
        shapes.add(new PointF[]{new PointF(w, halfH), new PointF(w, quarterH), new PointF(twoThirdsW, quarterH), new PointF(twoThirdsW, halfH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, halfH), new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, h)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(w, h), new PointF(w, halfH), new PointF(twoThirdsW, halfH)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Eleventh variant: a two-by-four grid of half-width columns and quarter-height rows,
        // listed down the left column first, then down the right; at 1200 by 1600 each cell is 600
        // by 400.
        shapes.add(new PointF[]{new PointF(0, quarterH), new PointF(0, 0), new PointF(halfW, 0), new PointF(halfW, quarterH)});
        shapes.add(new PointF[]{new PointF(0, halfH), new PointF(0, quarterH), new PointF(halfW, quarterH), new PointF(halfW, halfH)});
        shapes.add(new PointF[]{new PointF(0, threeQuarterH), new PointF(0, halfH), new PointF(halfW, halfH), new PointF(halfW, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, threeQuarterH), new PointF(halfW, threeQuarterH), new PointF(halfW, h)});
        shapes.add(new PointF[]{new PointF(halfW, 0), new PointF(w, 0), new PointF(w, quarterH), new PointF(halfW, quarterH)});
        shapes.add(new PointF[]{new PointF(halfW, halfH), new PointF(halfW, quarterH), new PointF(w, quarterH), new PointF(w, halfH)});
        shapes.add(new PointF[]{new PointF(halfW, threeQuarterH), new PointF(halfW, halfH), new PointF(w, halfH), new PointF(w, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(halfW, h), new PointF(halfW, threeQuarterH), new PointF(w, threeQuarterH), new PointF(w, h)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Twelfth variant: the top half is a two-by-two grid. The third quarter of the height
        // splits at two-thirds width and the bottom quarter at one-third width, so the lower
        // breaks are offset from each other and from the top half.
        shapes.add(new PointF[]{new PointF(0, quarterH), new PointF(0, 0), new PointF(halfW, 0), new PointF(halfW, quarterH)});
        shapes.add(new PointF[]{new PointF(0, halfH), new PointF(0, quarterH), new PointF(halfW, quarterH), new PointF(halfW, halfH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, threeQuarterH), new PointF(thirdW, threeQuarterH), new PointF(thirdW, h)});
        shapes.add(new PointF[]{new PointF(halfW, 0), new PointF(w, 0), new PointF(w, quarterH), new PointF(halfW, quarterH)});
        shapes.add(new PointF[]{new PointF(halfW, halfH), new PointF(halfW, quarterH), new PointF(w, quarterH), new PointF(w, halfH)});
        shapes.add(new PointF[]{new PointF(thirdW, h), new PointF(thirdW, threeQuarterH), new PointF(w, threeQuarterH), new PointF(w, h)});
        shapes.add(new PointF[]{new PointF(0, threeQuarterH), new PointF(0, halfH), new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, threeQuarterH), new PointF(twoThirdsW, halfH), new PointF(w, halfH), new PointF(w, threeQuarterH)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Thirteenth variant: four quarter-height bands, each split in two, at two-thirds,
        // one-third, two-thirds and one-third width from top to bottom, so the breaks alternate.
        // The top band's two cells are the last two in the list.
        shapes.add(new PointF[]{new PointF(0, halfH), new PointF(0, quarterH), new PointF(thirdW, quarterH), new PointF(thirdW, halfH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, threeQuarterH), new PointF(thirdW, threeQuarterH), new PointF(thirdW, h)});
        shapes.add(new PointF[]{new PointF(thirdW, halfH), new PointF(thirdW, quarterH), new PointF(w, quarterH), new PointF(w, halfH)});
        shapes.add(new PointF[]{new PointF(thirdW, h), new PointF(thirdW, threeQuarterH), new PointF(w, threeQuarterH), new PointF(w, h)});
        shapes.add(new PointF[]{new PointF(0, threeQuarterH), new PointF(0, halfH), new PointF(twoThirdsW, halfH), new PointF(twoThirdsW, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, threeQuarterH), new PointF(twoThirdsW, halfH), new PointF(w, halfH), new PointF(w, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(0, quarterH), new PointF(0, 0), new PointF(twoThirdsW, 0), new PointF(twoThirdsW, quarterH)});
        shapes.add(new PointF[]{new PointF(w, quarterH), new PointF(w, 0), new PointF(twoThirdsW, 0), new PointF(twoThirdsW, quarterH)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Fourteenth variant: the top and bottom quarter bands each hold three one-third-width
        // cells, and each middle quarter band is one full-width cell; at 1200 by 1600 those are
        // 1200 by 400.
        shapes.add(new PointF[]{new PointF(0, quarterH), new PointF(0, 0), new PointF(thirdW, 0), new PointF(thirdW, quarterH)});
        shapes.add(new PointF[]{new PointF(thirdW, quarterH), new PointF(thirdW, 0), new PointF(twoThirdsW, 0), new PointF(twoThirdsW, quarterH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, 0), new PointF(w, 0), new PointF(w, quarterH), new PointF(twoThirdsW, quarterH)});
        shapes.add(new PointF[]{new PointF(0, halfH), new PointF(0, quarterH), new PointF(w, quarterH), new PointF(w, halfH)});
        shapes.add(new PointF[]{new PointF(0, threeQuarterH), new PointF(0, halfH), new PointF(w, halfH), new PointF(w, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, threeQuarterH), new PointF(thirdW, threeQuarterH), new PointF(thirdW, h)});
        shapes.add(new PointF[]{new PointF(thirdW, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, threeQuarterH), new PointF(thirdW, threeQuarterH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(twoThirdsW, threeQuarterH), new PointF(w, threeQuarterH), new PointF(w, h)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Fifteenth variant: the top and bottom thirds each hold three one-third-width cells, and
        // the middle third splits at one-third width into a narrow left cell and a wide right
        // cell. The first six cells match the sixteenth variant exactly.
        shapes.add(new PointF[]{new PointF(0, thirdH), new PointF(0, 0), new PointF(thirdW, 0), new PointF(thirdW, thirdH)});
        shapes.add(new PointF[]{new PointF(thirdW, thirdH), new PointF(thirdW, 0), new PointF(twoThirdsW, 0), new PointF(twoThirdsW, thirdH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, 0), new PointF(w, 0), new PointF(w, thirdH), new PointF(twoThirdsW, thirdH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        shapes.add(new PointF[]{new PointF(thirdW, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(twoThirdsW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        shapes.add(new PointF[]{new PointF(thirdW, twoThirdsH), new PointF(thirdW, thirdH), new PointF(w, thirdH), new PointF(w, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(0, twoThirdsH), new PointF(0, thirdH), new PointF(thirdW, thirdH), new PointF(thirdW, twoThirdsH)});
        shapes = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(shapes));

        // Sixteenth variant: same top and bottom rows as the fifteenth, with the middle third
        // split at two-thirds width instead, giving a wide left cell and a narrow right cell.
        shapes.add(new PointF[]{new PointF(0, thirdH), new PointF(0, 0), new PointF(thirdW, 0), new PointF(thirdW, thirdH)});
        shapes.add(new PointF[]{new PointF(thirdW, thirdH), new PointF(thirdW, 0), new PointF(twoThirdsW, 0), new PointF(twoThirdsW, thirdH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, 0), new PointF(w, 0), new PointF(w, thirdH), new PointF(twoThirdsW, thirdH)});
        shapes.add(new PointF[]{new PointF(0, h), new PointF(0, twoThirdsH), new PointF(thirdW, twoThirdsH), new PointF(thirdW, h)});
        shapes.add(new PointF[]{new PointF(thirdW, h), new PointF(twoThirdsW, h), new PointF(twoThirdsW, twoThirdsH), new PointF(thirdW, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, h), new PointF(twoThirdsW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, h)});
        shapes.add(new PointF[]{new PointF(0, twoThirdsH), new PointF(0, thirdH), new PointF(twoThirdsW, thirdH), new PointF(twoThirdsW, twoThirdsH)});
        shapes.add(new PointF[]{new PointF(twoThirdsW, twoThirdsH), new PointF(w, twoThirdsH), new PointF(w, thirdH), new PointF(twoThirdsW, thirdH)});
        // The last variant is added directly rather than through the factory because no further
        // working list is needed, which leaves sixteen groups in all.
        groups.add(new PolygonGroup(shapes));
    }
}
