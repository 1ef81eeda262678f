/*
 * Builds ten alternative collage layouts for a canvas of the given width and height. Each layout
 * is a PolygonGroup of seven axis-aligned rectangles that together cover the whole canvas without
 * gaps or overlaps. Every coordinate comes from a fraction of width or height computed once at the
 * top, so the layouts scale with the canvas. The constructor fills one list of PointF[] tiles at a
 * time and wraps it in a PolygonGroup. PolygonListFactory.addAndCreateList then supplies the list
 * for the next layout, and the last group is added to the inherited groups field directly.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;

import util.PolygonListFactory;

/**
 * All work happens in the constructor and the results go into the inherited groups field, so the
 * tiles fit only the width and height passed in; a different canvas size needs a new instance.
 */
public final class PolygonTileSet extends CollageLayout {
    /**
     * width and height are in the same units as the PointF coordinates. Nothing checks them: a
     * zero dimension collapses every tile to zero extent on that axis, and a negative one places
     * the tiles on the negative side of the origin.
     */
    public PolygonTileSet(int width, int height) {
        // groups must exist before the first addAndCreateList call below, which receives it as an
        // argument.
        groups = new ArrayList<>();

        // Vertical cut positions as fractions of width; for width 1200 they come to x33≈400,
        // x60=720, x67≈800, x29=350, x73≈880, x25=300, x50=600, x75=900 and x58≈700.
        float x33 = width * 0.3333333f;
        float x60 = width * 0.6f;
        float x67 = width * 0.6666667f;
        float x29 = width * 0.2916667f;
        float x73 = width * 0.7333333f;
        float x25 = width * 0.25f;
        float x50 = width * 0.5f;
        float x75 = width * 0.75f;
        float x58 = width * 0.5833333f;
        // Horizontal cut positions as fractions of height; for height 900 they come to y42=375,
        // y75=675, y25=225, y50=450, y67≈600 and y33≈300. Neighbouring tiles reuse the same float
        // variables, so shared edges have identical coordinates and rounding cannot open a gap
        // between them.
        float y42 = height * 0.4166667f;
        float y75 = height * 0.75f;
        float y25 = height * 0.25f;
        float y50 = height * 0.5f;
        float y67 = height * 0.6666667f;
        float y33 = height * 0.3333333f;

        // Each entry is one tile: the four corners of an axis-aligned rectangle. The corner order
        // and winding differ from tile to tile, so code reading these arrays cannot rely on a
        // fixed starting corner or direction.
        ArrayList<PointF[]> polygons = new ArrayList<>();
        // Group one stacks the left third into three equal rows. The rest is split at y42 into a
        // top pair, divided at x60, and a bottom pair, divided at x73. At 1200×900 the top-middle
        // tile is 320×375 and the bottom-middle tile is 480×525.
        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, y67),
                new PointF(x33, y67),
                new PointF(x33, height)
        });

        polygons.add(new PointF[]{
                new PointF(x33, y67),
                new PointF(x33, y33),
                new PointF(0, y33),
                new PointF(0, y67)
        });

        polygons.add(new PointF[]{
                new PointF(x33, y33),
                new PointF(x33, 0),
                new PointF(0, 0),
                new PointF(0, y33)
        });

        // The top pair and the bottom pair use different vertical cuts (x60 above, x73 below), so
        // their seams are deliberately offset across the y42 line.
        polygons.add(new PointF[]{
                new PointF(x60, y42),
                new PointF(x60, 0),
                new PointF(x33, 0),
                new PointF(x33, y42)
        });

        polygons.add(new PointF[]{
                new PointF(x60, y42),
                new PointF(width, y42),
                new PointF(width, 0),
                new PointF(x60, 0)
        });

        // These two bottom tiles reach from y42 to the bottom edge, which makes them taller than
        // the top pair: 525 against 375 at height 900.
        polygons.add(new PointF[]{
                new PointF(x33, height),
                new PointF(x73, height),
                new PointF(x73, y42),
                new PointF(x33, y42)
        });

        polygons.add(new PointF[]{
                new PointF(x73, height),
                new PointF(width, height),
                new PointF(width, y42),
                new PointF(x73, y42)
        });

        // addGroup stores the group and returns the list that collects the next group's polygons
        polygons = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(polygons));
        // Group two puts a full-height strip from 0 to x25 on the left and fills the remaining
        // three quarters with a three-by-two grid cut at x50, x75 and y50. At 1200×900 the strip
        // is 300×900 and each grid cell is 300×450.
        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(x25, height),
                new PointF(x25, 0),
                new PointF(0, 0)
        });

        polygons.add(new PointF[]{
                new PointF(x50, 0),
                new PointF(x25, 0),
                new PointF(x25, y50),
                new PointF(x50, y50)
        });

        polygons.add(new PointF[]{
                new PointF(x75, 0),
                new PointF(x50, 0),
                new PointF(x50, y50),
                new PointF(x75, y50)
        });

        polygons.add(new PointF[]{
                new PointF(x75, 0),
                new PointF(width, 0),
                new PointF(width, y50),
                new PointF(x75, y50)
        });

        polygons.add(new PointF[]{
                new PointF(x50, y50),
                new PointF(x25, y50),
                new PointF(x25, height),
                new PointF(x50, height)
        });

        polygons.add(new PointF[]{
                new PointF(x50, y50),
                new PointF(x75, y50),
                new PointF(x75, height),
                new PointF(x50, height)
        });

        polygons.add(new PointF[]{
                new PointF(x75, y50),
                new PointF(width, y50),
                new PointF(width, height),
                new PointF(x75, height)
        });

        // From here on, polygons refers to whatever list the factory returned, and every add up to
        // the next factory call builds group three. Dropping this reassignment would keep
        // appending to the list already given to group two's PolygonGroup.
        polygons = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(polygons));
        // Group three has a full-width band across the top third, with two rows of three equal
        // cells beneath it. At 1200×900 the band is 1200×300 and each cell is 400×300.
        polygons.add(new PointF[]{
                new PointF(0, y33),
                new PointF(0, 0),
                new PointF(width, 0),
                new PointF(width, y33)
        });

        polygons.add(new PointF[]{
                new PointF(0, y67),
                new PointF(0, y33),
                new PointF(x33, y33),
                new PointF(x33, y67)
        });

        polygons.add(new PointF[]{
                new PointF(x33, y33),
                new PointF(x67, y33),
                new PointF(x67, y67),
                new PointF(x33, y67)
        });

        polygons.add(new PointF[]{
                new PointF(x67, y67),
                new PointF(width, y67),
                new PointF(width, y33),
                new PointF(x67, y33)
        });

        // This bottom row has the same coordinates as the first three tiles of group four. Each
        // group still builds its own PointF objects, so editing a vertex in one group does not
        // move the other.
        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, y67),
                new PointF(x33, y67),
                new PointF(x33, height)
        });

        polygons.add(new PointF[]{
                new PointF(x33, y67),
                new PointF(x67, y67),
                new PointF(x67, height),
                new PointF(x33, height)
        });

        polygons.add(new PointF[]{
                new PointF(x67, height),
                new PointF(width, height),
                new PointF(width, y67),
                new PointF(x67, y67)
        });

        polygons = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(polygons));
        // Group four lays out the same cells as group three but moves the full-width band to the
        // middle third. The bottom row comes first in the list, then the top row, then the band.
        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, y67),
                new PointF(x33, y67),
                new PointF(x33, height)
        });

        polygons.add(new PointF[]{
                new PointF(x33, y67),
                new PointF(x67, y67),
                new PointF(x67, height),
                new PointF(x33, height)
        });

        polygons.add(new PointF[]{
                new PointF(x67, height),
                new PointF(width, height),
                new PointF(width, y67),
                new PointF(x67, y67)
        });

        polygons.add(new PointF[]{
                new PointF(0, y33),
                new PointF(0, 0),
                new PointF(x33, 0),
                new PointF(x33, y33)
        });

        polygons.add(new PointF[]{
                new PointF(x67, y33),
                new PointF(x67, 0),
                new PointF(x33, 0),
                new PointF(x33, y33)
        });

        polygons.add(new PointF[]{
                new PointF(x67, 0),
                new PointF(width, 0),
                new PointF(width, y33),
                new PointF(x67, y33)
        });

        // The middle band is added last even though it lies between the two rows, so a tile's
        // position in the list does not follow its position from top to bottom.
        polygons.add(new PointF[]{
                new PointF(0, y67),
                new PointF(0, y33),
                new PointF(width, y33),
                new PointF(width, y67)
        });

        polygons = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(polygons));
        // Group five gives the left two thirds of the bottom and middle rows one wide tile each
        // (800×300 at 1200×900). The top row is split into thirds, and the right third of the
        // lower two rows holds two separate 400×300 tiles.
        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, y67),
                new PointF(x67, y67),
                new PointF(x67, height)
        });

        polygons.add(new PointF[]{
                new PointF(0, y67),
                new PointF(0, y33),
                new PointF(x67, y33),
                new PointF(x67, y67)
        });

        polygons.add(new PointF[]{
                new PointF(x33, 0),
                new PointF(0, 0),
                new PointF(0, y33),
                new PointF(x33, y33)
        });

        polygons.add(new PointF[]{
                new PointF(x33, 0),
                new PointF(x67, 0),
                new PointF(x67, y33),
                new PointF(x33, y33)
        });

        polygons.add(new PointF[]{
                new PointF(x67, 0),
                new PointF(width, 0),
                new PointF(width, y33),
                new PointF(x67, y33)
        });

        polygons.add(new PointF[]{
                new PointF(x67, y67),
                new PointF(width, y67),
                new PointF(width, y33),
                new PointF(x67, y33)
        });

        polygons.add(new PointF[]{
                new PointF(x67, height),
                new PointF(width, height),
                new PointF(width, y67),
                new PointF(x67, y67)
        });

        polygons = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(polygons));
        // Group six splits the middle third at x50 into two halves and the top third into three
        // cells, and splits the bottom third at x50 again. The middle-left tile is first in the
        // list and the middle-right tile is fifth.
        polygons.add(new PointF[]{
                new PointF(0, y67),
                new PointF(0, y33),
                new PointF(x50, y33),
                new PointF(x50, y67)
        });

        polygons.add(new PointF[]{
                new PointF(x33, 0),
                new PointF(0, 0),
                new PointF(0, y33),
                new PointF(x33, y33)
        });

        polygons.add(new PointF[]{
                new PointF(x33, y33),
                new PointF(x33, 0),
                new PointF(x67, 0),
                new PointF(x67, y33)
        });

        polygons.add(new PointF[]{
                new PointF(x67, y33),
                new PointF(width, y33),
                new PointF(width, 0),
                new PointF(x67, 0)
        });

        polygons.add(new PointF[]{
                new PointF(x50, y67),
                new PointF(width, y67),
                new PointF(width, y33),
                new PointF(x50, y33)
        });

        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, y67),
                new PointF(x50, y67),
                new PointF(x50, height)
        });

        polygons.add(new PointF[]{
                new PointF(x50, height),
                new PointF(width, height),
                new PointF(width, y67),
                new PointF(x50, y67)
        });

        polygons = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(polygons));
        // Group seven divides the left column (0 to x67) into three rows at y33 and y67. It
        // divides the right column into four rows at y25, y50 and y75. At 1200×900 the left tiles
        // are 800×300 and the right tiles are 400×225.
        polygons.add(new PointF[]{
                new PointF(0, y33),
                new PointF(0, 0),
                new PointF(x67, 0),
                new PointF(x67, y33)
        });

        polygons.add(new PointF[]{
                new PointF(0, y67),
                new PointF(0, y33),
                new PointF(x67, y33),
                new PointF(x67, y67)
        });

        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, y67),
                new PointF(x67, y67),
                new PointF(x67, height)
        });

        polygons.add(new PointF[]{
                new PointF(width, 0),
                new PointF(x67, 0),
                new PointF(x67, y25),
                new PointF(width, y25)
        });

        polygons.add(new PointF[]{
                new PointF(width, y25),
                new PointF(width, y50),
                new PointF(x67, y50),
                new PointF(x67, y25)
        });

        polygons.add(new PointF[]{
                new PointF(width, y50),
                new PointF(x67, y50),
                new PointF(x67, y75),
                new PointF(width, y75)
        });

        polygons.add(new PointF[]{
                new PointF(width, y75),
                new PointF(x67, y75),
                new PointF(x67, height),
                new PointF(width, height)
        });

        polygons = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(polygons));
        // Group eight cuts the top third at x67 and the middle third into equal thirds, and cuts
        // the bottom third at x33. The top and bottom wide tiles therefore sit on opposite sides:
        // 800 then 400 wide on top, 400 then 800 wide at the bottom.
        polygons.add(new PointF[]{
                new PointF(0, y33),
                new PointF(0, 0),
                new PointF(x67, 0),
                new PointF(x67, y33)
        });

        polygons.add(new PointF[]{
                new PointF(x67, y33),
                new PointF(x67, 0),
                new PointF(width, 0),
                new PointF(width, y33)
        });

        polygons.add(new PointF[]{
                new PointF(0, y67),
                new PointF(0, y33),
                new PointF(x33, y33),
                new PointF(x33, y67)
        });

        polygons.add(new PointF[]{
                new PointF(x33, y33),
                new PointF(x67, y33),
                new PointF(x67, y67),
                new PointF(x33, y67)
        });

        polygons.add(new PointF[]{
                new PointF(x67, y67),
                new PointF(x67, y33),
                new PointF(width, y33),
                new PointF(width, y67)
        });

        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(x33, height),
                new PointF(x33, y67),
                new PointF(0, y67)
        });

        polygons.add(new PointF[]{
                new PointF(width, height),
                new PointF(width, y67),
                new PointF(x33, y67),
                new PointF(x33, height)
        });

        polygons = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(polygons));
        // Group nine cuts a left block (0 to x58) into a two-by-two grid with the column cut at
        // x29 and the row cut at y75. The right column is stacked into three rows at y33 and y67.
        // At 1200×900 the upper left tiles are 350×675, the lower ones 350×225, and the right
        // tiles 500×300.
        polygons.add(new PointF[]{
                new PointF(0, y75),
                new PointF(0, 0),
                new PointF(x29, 0),
                new PointF(x29, y75)
        });

        polygons.add(new PointF[]{
                new PointF(x29, y75),
                new PointF(x29, 0),
                new PointF(x58, 0),
                new PointF(x58, y75)
        });

        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, y75),
                new PointF(x29, y75),
                new PointF(x29, height)
        });

        polygons.add(new PointF[]{
                new PointF(x29, height),
                new PointF(x29, y75),
                new PointF(x58, y75),
                new PointF(x58, height)
        });

        // The right column uses thirds of height while the left block uses y75, so no horizontal
        // seam is shared across x58.
        polygons.add(new PointF[]{
                new PointF(x58, 0),
                new PointF(width, 0),
                new PointF(width, y33),
                new PointF(x58, y33)
        });

        polygons.add(new PointF[]{
                new PointF(width, y33),
                new PointF(x58, y33),
                new PointF(x58, y67),
                new PointF(width, y67)
        });

        polygons.add(new PointF[]{
                new PointF(x58, height),
                new PointF(x58, y67),
                new PointF(width, y67),
                new PointF(width, height)
        });

        polygons = PolygonListFactory.addAndCreateList(groups, new PolygonGroup(polygons));
        // Group ten keeps group nine's columns and right-hand thirds but moves the row cut in the
        // left block to y25. At 1200×900 the short 350×225 tiles are now on top and the tall
        // 350×675 tiles below.
        polygons.add(new PointF[]{
                new PointF(0, y25),
                new PointF(0, 0),
                new PointF(x29, 0),
                new PointF(x29, y25)
        });

        polygons.add(new PointF[]{
                new PointF(x29, y25),
                new PointF(x29, 0),
                new PointF(x58, 0),
                new PointF(x58, y25)
        });

        polygons.add(new PointF[]{
                new PointF(0, height),
                new PointF(0, y25),
                new PointF(x29, y25),
                new PointF(x29, height)
        });

        polygons.add(new PointF[]{
                new PointF(x29, height),
                new PointF(x29, y25),
                new PointF(x58, y25),
                new PointF(x58, height)
        });

        polygons.add(new PointF[]{
                new PointF(x58, 0),
                new PointF(width, 0),
                new PointF(width, y33),
                new PointF(x58, y33)
        });

        polygons.add(new PointF[]{
                new PointF(width, y33),
                new PointF(x58, y33),
                new PointF(x58, y67),
                new PointF(width, y67)
        });

        polygons.add(new PointF[]{
                new PointF(x58, height),
                new PointF(x58, y67),
                new PointF(width, y67),
                new PointF(width, height)
        });

        // The tenth and last group is added to groups directly rather than through
        // PolygonListFactory, because no list is needed after it. This makes ten PolygonGroup
        // objects built in all, each holding seven tiles.
        groups.add(new PolygonGroup(polygons));
    }
}
