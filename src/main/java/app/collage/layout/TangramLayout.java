/*
 * Builds a fixed sequence of collage layouts for a canvas of the given width and height, each a
 * PolygonGroup of four-corner PointF shapes whose coordinates are fractions of that size. Each
 * brace block fills one list, wraps it in a group and leaves that group in the local variable
 * group; the next block passes it with groups to PolygonListFactory.addAndCreateList and fills the
 * list that call returns, and the last block adds its own group to groups directly. Shape counts
 * run 1, 2, 2, 3, 4, 5, 6, 6, 7, 7, 8, 9, and some groups hold overlapping shapes rather than a
 * pure tiling.
 */
package app.collage.layout;

import android.graphics.PointF;

import java.util.ArrayList;

import util.PolygonListFactory;

public final class TangramLayout extends CollageLayout {
    public TangramLayout(int width, int height) {
        // groups gets a new empty list before any block hands a group to it.
        this.groups = new ArrayList<>();

        // fill screen with one puzzle shape
        PolygonGroup group;
        {
            ArrayList<PointF[]> shapes = new ArrayList<>();
            float w = width, h = height;

            // One rectangle spanning the whole canvas from (0, 0) to (w, h).
            shapes.add(new PointF[]{new PointF(0, 0),
                    new PointF(0, h), new PointF(w, h), new PointF(w, 0)});

            // This group is not added yet; the next block passes it on.
            group = new PolygonGroup(shapes);
        }

        // 2 rect
        {
            // The group from the previous block goes in together with groups, and the returned
            // list receives this block's shapes.
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            // w2 splits the width in half, so width 1000 gives a left shape over x 0–500 and a
            // right one over 500–1000, each full height.
            float w = width, h = height, w2 = w * 0.5f;

            shapes.add(new PointF[]{new PointF(0, h), new PointF(w2, h), new PointF(w2, 0), new PointF(0, 0)});
            shapes.add(new PointF[]{new PointF(w2, 0), new PointF(w, 0), new PointF(w, h), new PointF(w2, h)});

            group = new PolygonGroup(shapes);
        }

        // 2 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            float w = width, h = height, h2 = 0.5f * h;

            // Bottom half from h2 to h and top half from 0 to h2; for height 600 the split is at y
            // 300.
            shapes.add(new PointF[]{new PointF(0, h), new PointF(0, h2), new PointF(w, h2), new PointF(w, h)});
            shapes.add(new PointF[]{new PointF(0, h2), new PointF(0, 0), new PointF(w, 0), new PointF(w, h2)});

            group = new PolygonGroup(shapes);
        }

        // 3 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            // With width 1000 and height 600, l = 200, r = 800, t = 360 and h2 = 240, so the top
            // shape spans x 200–800 and y 0–360 while the two lower halves span y 240–600, leaving
            // a 120-high band where they overlap.
            float w = width, h = height, l = 0.2f * w, t = 0.6f * h, r = 0.8f * w, w2 = w * 0.5f, h2 = 0.4f * h;

            shapes.add(new PointF[]{new PointF(l, t), new PointF(r, t), new PointF(r, 0), new PointF(l, 0)});
            shapes.add(new PointF[]{new PointF(0, h), new PointF(w2, h), new PointF(w2, h2), new PointF(0, h2)});
            shapes.add(new PointF[]{new PointF(w2, h), new PointF(w, h), new PointF(w, h2), new PointF(w2, h2)});

            group = new PolygonGroup(shapes);
        }

        // 4 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            float w = width, h = height, w2 = w * 0.5f, h2 = 0.5f * h;

            // Four quadrants meeting at (w2, h2).
            shapes.add(new PointF[]{new PointF(0, h2), new PointF(w2, h2), new PointF(w2, 0), new PointF(0, 0)});
            shapes.add(new PointF[]{new PointF(0, h), new PointF(w2, h), new PointF(w2, h2), new PointF(0, h2)});
            shapes.add(new PointF[]{new PointF(w2, h2), new PointF(w, h2), new PointF(w, 0), new PointF(w2, 0)});
            shapes.add(new PointF[]{new PointF(w2, h), new PointF(w2, h2), new PointF(w, h2), new PointF(w, h)});

            group = new PolygonGroup(shapes);
        }

        // 5 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            float w = width, h = height, w2 = w * 0.5f, h2 = 0.5f * h, w4 = w * 0.25f, h4 = 0.25f * h,
                    _3w4 = 0.75f * w, _3h4 = h * 0.75f;

            shapes.add(new PointF[]{new PointF(0, h2), new PointF(w2, h2), new PointF(w2, 0), new PointF(0, 0)});
            shapes.add(new PointF[]{new PointF(0, h), new PointF(w2, h), new PointF(w2, h2), new PointF(0, h2)});
            shapes.add(new PointF[]{new PointF(w2, h2), new PointF(w, h2), new PointF(w, 0), new PointF(w2, 0)});
            shapes.add(new PointF[]{new PointF(w2, h), new PointF(w2, h2), new PointF(w, h2), new PointF(w, h)});
            // A centred rectangle from a quarter to three quarters of each side, covering the
            // inner corners of all four quadrants.
            shapes.add(new PointF[]{new PointF(w4, h4), new PointF(w4, _3h4), new PointF(_3w4, _3h4), new PointF(_3w4, h4)});

            group = new PolygonGroup(shapes);
            // Index 4 is the centred rectangle, valid because five shapes were just added; this is
            // the only group whose selected is set, and the rest keep -1.
            group.select(4);
        }

        // 6 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            float w = width, h = height, w2 = w * 0.5f;
            // These constants approximate thirds of the height; every edge shared by two shapes
            // reuses the same variable, so neighbours meet exactly even though the thirds are not
            // exact.
            float h23 = h * 0.6666667f, h13 = h * 0.3333333f;

            // Two columns by three rows, listed bottom row first, then middle, then top, left
            // column before right.
            shapes.add(new PointF[]{new PointF(0, h), new PointF(0, h23), new PointF(w2, h23), new PointF(w2, h)});
            shapes.add(new PointF[]{new PointF(w2, h), new PointF(w, h), new PointF(w, h23), new PointF(w2, h23)});

            shapes.add(new PointF[]{new PointF(0, h23), new PointF(0, h13), new PointF(w2, h13), new PointF(w2, h23)});
            shapes.add(new PointF[]{new PointF(w2, h13), new PointF(w, h13), new PointF(w, h23), new PointF(w2, h23)});

            shapes.add(new PointF[]{new PointF(0, h13), new PointF(0, 0), new PointF(w2, 0), new PointF(w2, h13)});
            shapes.add(new PointF[]{new PointF(w, h13), new PointF(w, 0), new PointF(w2, 0), new PointF(w2, h13)});

            group = new PolygonGroup(shapes);
        }


        // 6 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            // Three columns by two rows, with w3 and w23 as approximate thirds of the width and h2
            // as the midline.
            float w = width, h = height, w3 = w * 0.3333333f, h2 = 0.5f * h;
            float w23 = w * 0.6666667f;

            // Each column lists two cells: lower then upper on the left, upper then lower in the
            // middle and on the right.
            shapes.add(new PointF[]{new PointF(0, h), new PointF(0, h2), new PointF(w3, h2), new PointF(w3, h)});
            shapes.add(new PointF[]{new PointF(0, h2), new PointF(0, 0), new PointF(w3, 0), new PointF(w3, h2)});

            shapes.add(new PointF[]{new PointF(w3, 0), new PointF(w23, 0), new PointF(w23, h2), new PointF(w3, h2)});
            shapes.add(new PointF[]{new PointF(w3, h), new PointF(w23, h), new PointF(w23, h2), new PointF(w3, h2)});

            shapes.add(new PointF[]{new PointF(w23, 0), new PointF(w, 0), new PointF(w, h2), new PointF(w23, h2)});
            shapes.add(new PointF[]{new PointF(w, h2), new PointF(w, h), new PointF(w23, h), new PointF(w23, h2)});

            group = new PolygonGroup(shapes);
        }


        // 7 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            // The six-cell grid of two columns by three rows again, plus a seventh centred
            // rectangle covering its middle.
            float w = width, h = height, w2 = w * 0.5f, w4 = w * 0.25f, h4 = 0.25f * h,
                    _3w4 = 0.75f * w, _3h4 = h * 0.75f;
            float h23 = h * 0.6666667f, h13 = h * 0.3333333f;

            shapes.add(new PointF[]{new PointF(0, h), new PointF(0, h23), new PointF(w2, h23), new PointF(w2, h)});
            shapes.add(new PointF[]{new PointF(w2, h), new PointF(w, h), new PointF(w, h23), new PointF(w2, h23)});

            shapes.add(new PointF[]{new PointF(0, h23), new PointF(0, h13), new PointF(w2, h13), new PointF(w2, h23)});
            shapes.add(
                    new PointF[]{new PointF(w2, h13), new PointF(w, h13), new PointF(w, h23), new PointF(w2, h23)});

            shapes.add(new PointF[]{new PointF(0, h13), new PointF(0, 0), new PointF(w2, 0), new PointF(w2, h13)});
            shapes.add(new PointF[]{new PointF(w, h13), new PointF(w, 0), new PointF(w2, 0), new PointF(w2, h13)});

            // Spans x from w4 to _3w4 and y from h4 to _3h4, overlapping all six cells; width 1000
            // gives x 250–750.
            shapes.add(new PointF[]{new PointF(w4, h4), new PointF(w4, _3h4), new PointF(_3w4, _3h4),
                    new PointF(_3w4, h4)});

            group = new PolygonGroup(shapes);
        }

        // 7 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            float w = width, h = height, h2 = 0.5f * h, w4 = w * 0.25f, h4 = 0.25f * h,
                    _3w4 = 0.75f * w, _3h4 = h * 0.75f;
            // The three-by-two grid again with w13 and w23 as column edges, followed at index 6 by
            // the same centred rectangle.
            float w23 = w * 0.6666667f, w13 = w * 0.3333333f;

            shapes.add(new PointF[]{new PointF(0, h), new PointF(0, h2), new PointF(w13, h2), new PointF(w13, h)});
            shapes.add(new PointF[]{new PointF(0, h2), new PointF(0, 0), new PointF(w13, 0), new PointF(w13, h2)});

            shapes.add(new PointF[]{new PointF(w13, 0), new PointF(w23, 0), new PointF(w23, h2), new PointF(w13, h2)});
            shapes.add(
                    new PointF[]{new PointF(w13, h), new PointF(w23, h), new PointF(w23, h2), new PointF(w13, h2)});

            shapes.add(new PointF[]{new PointF(w23, 0), new PointF(w, 0), new PointF(w, h2), new PointF(w23, h2)});
            shapes.add(new PointF[]{new PointF(w, h2), new PointF(w, h), new PointF(w23, h), new PointF(w23, h2)});

            shapes.add(new PointF[]{new PointF(w4, h4), new PointF(w4, _3h4), new PointF(_3w4, _3h4),
                    new PointF(_3w4, h4)});

            group = new PolygonGroup(shapes);
        }

        // 8 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            float w = width, h = height;
            // Each variable is the width or height times the fraction its digits show; for width
            // 1000 and height 600, w4 = 400, w3 = 300, w7 = 700, h3 = 180, h45 = 270 and h55 =
            // 330.
            float w4 = w * 0.4f, w3 = w * 0.3f, h4 = h * 0.4f, h6 = h * 0.6f, w6 = w * 0.6f, w7 = w * 0.7f,
                    h3 = h * 0.3f, h7 = h * 0.7f, w45 = w * 0.45f, h45 = h * 0.45f, w55 = w * 0.55f,
                    h55 = h * 0.55f;

            // Four 0.4-sized corner rectangles, this one and those at indexes 2, 4 and 6,
            // alternate with four edge-centred strips that overlap them; the top strip spans x
            // 300–700 and y 0–270 in the 1000 by 600 example.
            shapes.add(new PointF[]{new PointF(0, h4), new PointF(0, 0), new PointF(w4, 0), new PointF(w4, h4)});
            shapes.add(new PointF[]{new PointF(w3, h45), new PointF(w7, h45), new PointF(w7, 0), new PointF(w3, 0)});
            shapes.add(new PointF[]{new PointF(w6, 0), new PointF(w, 0), new PointF(w, h4), new PointF(w6, h4)});
            shapes.add(new PointF[]{new PointF(0, h7), new PointF(0, h3), new PointF(w45, h3), new PointF(w45, h7)});
            shapes.add(new PointF[]{new PointF(0, h), new PointF(0, h6), new PointF(w4, h6), new PointF(w4, h)});
            shapes.add(new PointF[]{new PointF(w3, h55), new PointF(w7, h55), new PointF(w7, h), new PointF(w3, h)});
            shapes.add(new PointF[]{new PointF(w6, h6), new PointF(w, h6), new PointF(w, h), new PointF(w6, h)});
            // The centre, x 450–550 by y 270–330 in the example, lies outside all eight shapes,
            // since the side strips stop at w45 and w55 and the top and bottom strips at h45 and
            // h55.
            shapes.add(new PointF[]{new PointF(w55, h7), new PointF(w55, h3), new PointF(w, h3), new PointF(w, h7)});

            group = new PolygonGroup(shapes);
        }

        // 9 rect
        {
            ArrayList<PointF[]> shapes = PolygonListFactory.addAndCreateList(this.groups, group);
            float w = width, h = height, w3 = w * 0.3333333f, w23 = w * 0.6666667f, h13 = h * 0.3333333f,
                    h23 = h * 0.6666667f;

            // A three-by-three grid on approximate thirds, listed as the top row left to right,
            // then middle-left, the bottom row left to right, middle-right, and the centre cell
            // last.
            shapes.add(new PointF[]{new PointF(0, h13), new PointF(0, 0), new PointF(w3, 0), new PointF(w3, h13)});
            shapes.add(new PointF[]{new PointF(w3, h13), new PointF(w23, h13), new PointF(w23, 0), new PointF(w3, 0)});
            shapes.add(new PointF[]{new PointF(w23, 0), new PointF(w, 0), new PointF(w, h13), new PointF(w23, h13)});

            shapes.add(new PointF[]{new PointF(0, h23), new PointF(0, h13), new PointF(w3, h13), new PointF(w3, h23)});
            shapes.add(new PointF[]{new PointF(0, h), new PointF(0, h23), new PointF(w3, h23), new PointF(w3, h)});
            shapes.add(new PointF[]{new PointF(w3, h23), new PointF(w23, h23), new PointF(w23, h), new PointF(w3, h)});
            shapes.add(new PointF[]{new PointF(w23, h23), new PointF(w, h23), new PointF(w, h), new PointF(w23, h)});
            shapes.add(new PointF[]{new PointF(w23, h23), new PointF(w23, h13), new PointF(w, h13), new PointF(w, h23)});
            shapes.add(
                    new PointF[]{new PointF(w23, h23), new PointF(w23, h13), new PointF(w3, h13), new PointF(w3, h23)});

            group = new PolygonGroup(shapes);
            // No later block passes this last group on, so it is added to groups here.
            this.groups.add(group);
        }
    }
}
